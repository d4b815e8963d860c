package com.lanlenor.libs

/** Receives the body of a request made by HttpHandler.Api, on the main thread. */
interface CompleteTaskListener {
    fun completeTask(result: String, response_code: Int)
}

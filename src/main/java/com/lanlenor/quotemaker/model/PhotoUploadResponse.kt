/*
 * Upload reply fields, each defaulted, so the class can be built without arguments.
 */
package com.lanlenor.quotemaker.model

data class PhotoUploadResponse(
    val statuscode: Int = 0,
    val success: Boolean = false,
    val message: String = "",
    val errorcode: String = ""
)

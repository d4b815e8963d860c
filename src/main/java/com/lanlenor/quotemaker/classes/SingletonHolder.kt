/*
 * Holds one lazily built T, created by the creator from the first getInstance argument; arguments
 * passed in later calls are ignored.
 */
package com.lanlenor.quotemaker.classes

open class SingletonHolder<out T, in A>(creator: (A) -> T) {
    private var creator: ((A) -> T)? = creator
    @Volatile private var instance: T? = null

    fun getInstance(arg: A): T {
        val i = instance
        if (i != null) {
            return i
        }

        return synchronized(this) {
            val i2 = instance
            if (i2 != null) {
                i2
            } else {
                val created = creator!!(arg)
                instance = created
                // Clearing the creator frees whatever it captured; it is never called again.
                creator = null
                created
            }
        }
    }
}

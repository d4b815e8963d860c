/*
 * Gson maps a reply's success and message keys onto these fields; both annotations name the same
 * key as the property.
 */
package com.lanlenor.quotemaker.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DeleteResponse(

    @SerializedName("success")
    @Expose
    var success: Boolean,

    @SerializedName("message")
    @Expose
    var message: String

)

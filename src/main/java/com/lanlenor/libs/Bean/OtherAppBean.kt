package com.lanlenor.libs.Bean

/** One row of the more-apps list (Gson). */
class OtherAppBean {
    var name: String? = null
    var imageUrl: String? = null
    var downloadLink: String? = null
}

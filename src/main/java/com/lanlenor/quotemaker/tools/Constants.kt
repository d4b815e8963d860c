package com.lanlenor.quotemaker.tools

/**
 * The server's addresses. All come from one setting, the system property quotemaker.server (the
 * server root, ending in "/"), which points the app at the server on this machine (stubs/server).
 */
class Constants {
    companion object {
        @JvmField
        val base_url: String = System.getProperty("quotemaker.server", "http://localhost:8080/")

        fun getBase_url(): String = base_url

        @JvmField
        val version_url = base_url

        @JvmField
        val login_url = base_url + "login"

        @JvmField
        val register_url = base_url + "register"

        @JvmField
        val forgotPassword_url = base_url + "password/forgotpassword"

        @JvmField
        val otp_url = base_url + "password/resetbyotp"

        @JvmField
        val updateProfile_url = base_url + "user/updateprofile"

        /**
         * Ends at "following="; the value to follow is appended after it.
         */
        @JvmField
        val follow_unfollow = base_url + "user/follow?following="
    }
}

/*
 * Checks that RetrofitClient.callEnque passes either the reply or the failure to its
 * RetrofitTaskListener, together with the response code the caller supplied. send builds a login
 * call for the given base URL and enqueues it. It then keeps running the main looper for up to ten
 * seconds until the listener records a code. One test uses its own QuoteServer, which refuses the
 * unknown login. The other points at a port released just before the request, so the request
 * fails.
 */
package com.lanlenor.retrofitlibs

import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.lanlenor.quotemaker.loginregisterandupdate.MyConstants
import com.lanlenor.quotemaker.network.ApiClient
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.QuoteServer
import java.net.ServerSocket

@RunWith(RobolectricTestRunner::class)
class RetrofitClientTest {

    /**
     * code starts at -1 to mean that no callback has run yet; send polls for that. A null failure
     * message is stored as "failed", so the failure check does not depend on the message.
     */
    private class Listener : RetrofitTaskListener {
        var result: String? = null
        var failure: String? = null
        var code = -1
        override fun successTask(result: String?, response_code: Int) {
            this.result = result; code = response_code
        }

        override fun failureTask(message: String?, response_code: Int) {
            failure = message ?: "failed"; code = response_code
        }
    }

    private fun send(baseUrl: String, code: Int): Listener {
        val listener = Listener()
        val client = RetrofitClient.getInstance()
        // The call must be set on the shared client before callEnque sends it; an unknown user
        // makes the server answer with success false.
        client.setCall(client.api(baseUrl, false).create(ApiClient::class.java).loginAPI("nobody@example.com", "x"))
        // code is the value the listener must receive back whichever callback runs.
        client.callEnque(RuntimeEnvironment.getApplication(), "", false, "", true, code, listener)
        val end = System.currentTimeMillis() + 10_000
        // On timeout the listener comes back with code -1, which then fails the test's code
        // assertion.
        while (listener.code == -1 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return listener
    }

    @Test
    fun handsTheReplyAndTheCallersCodeToSuccessTask() {
        val server = QuoteServer.start(0)
        try {
            val listener = send(server.baseUrl(), MyConstants.LOGIN_RESPONSE)
            // The caller's code constant is converted with toInt to match the Int the listener
            // receives.
            assertEquals(MyConstants.LOGIN_RESPONSE.toInt(), listener.code)
            assertFalse(JSONObject(listener.result!!).getBoolean("success"))
        } finally {
            server.stop()
        }
    }

    @Test
    fun handsAFailedRequestAndTheCallersCodeToFailureTask() {
        // Binding port 0 picks a free port and use closes the socket at once, so no server is
        // expected to listen there.
        val port = ServerSocket(0).use { it.localPort }
        val listener = send("http://localhost:$port/", MyConstants.VERSION_RESPONSE)
        assertEquals(MyConstants.VERSION_RESPONSE.toInt(), listener.code)
        assertNotNull(listener.failure)
    }
}

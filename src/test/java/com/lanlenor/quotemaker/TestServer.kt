package com.lanlenor.quotemaker

import android.content.pm.Signature
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.robolectric.Shadows.shadowOf
import stubserver.QuoteServer
import java.net.URI
import java.net.URLEncoder
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse

/**
 * One server replacement for the whole test JVM: started on a free port before the app's
 * tools.Constants first reads the quotemaker.server setting, and left running.
 */
object TestServer {
    /**
     * System properties outlive this object: if it is initialised again, as in another class
     * loader, the running server is reused instead of a second being started.
     */
    val baseUrl: String = synchronized(System.getProperties()) {
        // Port 0 lets the OS pick a free port.
        System.getProperty("quotemaker.server") ?: QuoteServer.start(0).baseUrl().also {
            System.setProperty("quotemaker.server", it)
        }
    }

    private val http = HttpClient.newHttpClient()

    /** A form POST straight to the server, for setting up what a test needs from another user. */
    fun post(path: String, token: String?, vararg form: Pair<String, String>): JSONObject {
        val request = HttpRequest.newBuilder(URI(baseUrl + path)).header("Content-Type", "application/x-www-form-urlencoded")
        if (token != null) request.header("Authorization", "Bearer $token")
        // Only values are URL-encoded, so keys must already be URL-safe.
        val body = form.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }
        // Any reply body that is not JSON throws JSONException here.
        return JSONObject(http.send(request.POST(HttpRequest.BodyPublishers.ofString(body)).build(), HttpResponse.BodyHandlers.ofString()).body())
    }

    fun get(path: String, token: String?): JSONObject {
        val request = HttpRequest.newBuilder(URI(baseUrl + path))
        if (token != null) request.header("Authorization", "Bearer $token")
        return JSONObject(http.send(request.GET().build(), HttpResponse.BodyHandlers.ofString()).body())
    }

    /** Registers a user on the server and returns its token. */
    fun user(name: String): String =
        post("register", null, "username" to name, "email" to "$name@example.com", "password" to "secret")
            .getJSONObject("data").getString("token")

    /** Posts a quote as the given user (one of the server's placeholder pictures) and returns its id. */
    fun quote(token: String, text: String, category: Int = 1, language: Int = 1): Int {
        // Text is written unescaped, so it must not contain the boundary or a CRLF.
        val b = "----q"
        val body = java.io.ByteArrayOutputStream()
        body.write(("--$b\r\nContent-Disposition: form-data; name=\"quotetext\"\r\n\r\n$text\r\n" +
                "--$b\r\nContent-Disposition: form-data; name=\"languageid\"\r\n\r\n$language\r\n" +
                "--$b\r\nContent-Disposition: form-data; name=\"categoryid\"\r\n\r\n[$category]\r\n" +
                "--$b\r\nContent-Disposition: form-data; name=\"photoimage\"; filename=\"q.png\"\r\nContent-Type: image/png\r\n\r\n").toByteArray())
        // A relative path, so the tests must run with the module root as working folder.
        body.write(java.io.File("stubs/server/bg1.png").readBytes())
        body.write("\r\n--$b--\r\n".toByteArray())
        val request = HttpRequest.newBuilder(URI(baseUrl + "photo/upload")).header("Authorization", "Bearer $token")
            .header("Content-Type", "multipart/form-data; boundary=$b").POST(HttpRequest.BodyPublishers.ofByteArray(body.toByteArray())).build()
        return JSONObject(http.send(request, HttpResponse.BodyHandlers.ofString()).body()).getJSONObject("data").getInt("photoid")
    }

    /** Gives the app a signing certificate, as an installed app has (MainActivity reads it). */
    fun signApp() {
        val app = RuntimeEnvironment.getApplication()
        // Changes the package info the shadow package manager returns, so later lookups see this
        // signature.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signatures = arrayOf(Signature("0123"))
    }

    /**
     * Each test has its own storage folders, but FileProvider keeps the roots it read first in a
     * static cache: drop it before a test hands a file on through the provider.
     */
    fun freshFileProvider() {
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .get(null) as MutableMap<*, *>).clear()
    }

    /** Runs the main looper until the condition holds (replies from the server arrive on it). */
    fun waitFor(seconds: Int = 10, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000L
        while (!condition()) {
            // The condition is checked before every idle, so one already true returns at once.
            check(System.currentTimeMillis() < end) { "timed out" }
            // Runs the tasks the server replies posted to the main looper; the sleep leaves the
            // HTTP threads time to answer.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }
}

package com.lanlenor.libs.HttpHandler

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lanlenor.libs.CompleteTaskListener
import com.lanlenor.libs.Utils.Constant
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/**
 * Performs one request as soon as it is constructed, off the main thread: urlParams go into the query,
 * bodyParams form-encoded into the body (except GET/DELETE), headers and extraHeaders as request headers,
 * timeout in seconds. The raw body (Base64-of-gzip when "response-type: gzip" was sent), or "" when the
 * request fails, reaches listener.completeTask(body, responseCode) on the main thread.
 */
class Api(context: Context, url: String, bodyParams: Map<String, String>, urlParams: Map<String, String>,
          listener: CompleteTaskListener, responseCode: Int, method: Constant.POST_TYPE, timeout: Long,
          headers: Map<String, String>, extraHeaders: Map<String, String>) {
    init {
        fun form(m: Map<String, String>) = m.entries.joinToString("&") { URLEncoder.encode(it.key, "UTF-8") + "=" + URLEncoder.encode(it.value, "UTF-8") }
        Thread {
            val result = try {
                val query = form(urlParams)
                val c = URL(if (query.isEmpty()) url else url + (if ('?' in url) "&" else "?") + query).openConnection() as HttpURLConnection
                c.requestMethod = when (method) { Constant.POST_TYPE.GET -> "GET"; Constant.POST_TYPE.DELETE -> "DELETE"; else -> "POST" }
                c.connectTimeout = (timeout * 1000).toInt()
                c.readTimeout = (timeout * 1000).toInt()
                (headers + extraHeaders).forEach { (k, v) -> c.setRequestProperty(k, v) }
                if (c.requestMethod == "POST") {
                    c.doOutput = true
                    c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    c.outputStream.use { it.write(form(bodyParams).toByteArray()) }
                }
                (if (c.responseCode < 400) c.inputStream else c.errorStream).use { it.readBytes().toString(Charsets.UTF_8) }
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
            Handler(Looper.getMainLooper()).post { listener.completeTask(result, responseCode) }
        }.start()
    }
}

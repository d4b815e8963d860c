package com.lanlenor.retrofitlibs

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.lanlenor.libs.Utils.Utils
import com.lanlenor.retrofitlibs.retrofit.RetrofitTaskListener
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One shared client: a caller builds its ApiClient with api(), stores the call with setCall() (or
 * the call property) and runs it with callEnque(), which hands the reply's text to the listener
 * together with the caller's response code.
 */
class RetrofitClient private constructor() {

    /**
     * Setter renamed for the JVM so it does not clash with setCall below, which has the same
     * signature.
     */
    @set:JvmName("assignCall")
    var call: Call<ResponseBody>? = null

    fun setCall(call: Call<ResponseBody>?) {
        this.call = call
    }

    /** A Retrofit for the given base url; showlog logs each request and reply. */
    fun api(url: String, showlog: Boolean): Retrofit {
        // Each api() call builds a new OkHttp client, so Retrofits share no connections.
        val client = OkHttpClient.Builder()
        if (showlog) {
            client.addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC })
        }
        return Retrofit.Builder()
                .baseUrl(url)
                .client(client.build())
                .callbackExecutor { Handler(Looper.getMainLooper()).post(it) }   // replies on the main thread, as Retrofit does on a device
                .addConverterFactory(GsonConverterFactory.create())
                .build()
    }

    /**
     * Runs the stored call. The body (or the error body of a non-2xx reply) goes to successTask as
     * text, a failed request to failureTask; both get responseCode back. A progress dialog shows
     * while the call runs when showProgress is set. Replies of login-type calls (isLoginApi) may
     * come as Base64 of gzip; their handlers unzip them.
     */
    fun callEnque(context: Context, title: String, showProgress: Boolean, message: String,
                  isLoginApi: Boolean, responseCode: Int, listener: RetrofitTaskListener) {
        // Read once into a local so the null check holds for the call that is enqueued.
        val request = call
        // With nothing stored, the listener still hears back through failureTask, and no dialog is
        // shown.
        if (request == null) {
            listener.failureTask("No request to send", responseCode)
            return
        }
        if (showProgress) {
            Utils.showProgressDialog(context, message)
        }
        // A Retrofit Call runs only once, so a caller stores a fresh call before each callEnque.
        request.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (showProgress) {
                    Utils.hideProgressDialog()
                }
                // A non-2xx reply also reaches successTask; callers tell errors apart by the text.
                val body = if (response.isSuccessful) response.body() else response.errorBody()
                // string() reads and closes the body; a reply with no body gives null.
                listener.successTask(body?.string(), responseCode)
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (showProgress) {
                    Utils.hideProgressDialog()
                }
                // The message may be null.
                listener.failureTask(t.message, responseCode)
            }
        })
    }

    companion object {
        /**
         * Created on first use and then kept for the life of the process.
         */
        private var single: RetrofitClient? = null

        @JvmStatic
        fun getInstance(): RetrofitClient = single ?: RetrofitClient().also { single = it }

        /**
         * The JVM name keeps this getter apart from getInstance(), whose name it would otherwise
         * take.
         */
        @get:JvmName("instanceValue")
        val instance: RetrofitClient
            get() = getInstance()
    }
}

/*
 * Checks, on each OkHttp request, whether the active network reports Wi-Fi or cellular transport,
 * then forwards the request unchanged. The check reads ConnectivityManager through the application
 * context and never blocks or alters a request.
 */
package com.lanlenor.quotemaker.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import okhttp3.Interceptor
import okhttp3.Response

class NetworkConnectionInterceptor(
        context: Context
) : Interceptor {
    /**
     * Keeping the application context, not the one passed in, stops an Activity from being held by
     * a long-lived client.
     */
    private val applicationContext = context.applicationContext

    override fun intercept(chain: Interceptor.Chain): Response {
        // The result is not used; requests proceed either way
        isInternetAvailable()
        return chain.proceed(chain.request())
    }

    private fun isInternetAvailable(): Boolean {
        var result = false
        val connectivityManager =
                applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        if(connectivityManager!=null){
            // Below API 23 the check is skipped and the result stays false; a network with only
            // Ethernet also gives false.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                if(networkCapabilities!=null){
                    if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)){
                        result = true
                    }
                }
            }

        }
        return result
    }
}

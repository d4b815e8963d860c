/*
 * Keeps one loaded app-open ad for the activity. loadAd requests it asynchronously and stores it
 * on success or clears it on failure. showAd does nothing until a load has succeeded.
 */
package com.lanlenor.quotemaker.classes

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.lanlenor.quotemaker.R

/** Loads the app-open ad of R.string.app_open_ad_id and shows it when one has loaded. */
class AppOpenAdManager(private val activity: Activity) {

    private var appOpenAd: AppOpenAd? = null

    fun loadAd() {
        AppOpenAd.load(activity, activity.getString(R.string.app_open_ad_id), AdRequest.Builder().build(),
                object : AppOpenAd.AppOpenAdLoadCallback() {
                    override fun onAdLoaded(ad: AppOpenAd) {
                        appOpenAd = ad
                    }

                    override fun onAdFailedToLoad(error: LoadAdError) {
                        appOpenAd = null
                    }
                })
    }

    fun showAd() {
        // This is a no-op while no ad is stored, for example before the load callback or after a
        // failed load.
        appOpenAd?.show(activity)
    }
}

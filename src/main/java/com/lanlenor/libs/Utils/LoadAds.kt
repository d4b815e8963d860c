/*
 * Loads Google Mobile Ads banner, interstitial, rewarded video and native content ads, taking each
 * ad unit id from PrefHandler. The object keeps no state between calls: each loading method builds
 * its own PrefHandler, reads one id, builds an AdRequest and either puts an ad view into a
 * container the caller passes in or shows the ad from a load callback. For native ads,
 * LoadNativeAd picks a layout by code and hands the loaded ad to one of the two populate methods.
 * Those methods bind the layout's asset views, copy the ad's text and first image, colour the text
 * from Utils resource ids and finally register the ad on the view.
 */
package com.lanlenor.libs.Utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.lanlenor.libs.R
import com.lanlenor.quotemaker.classes.PrefHandler
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.formats.NativeContentAd
import com.google.android.gms.ads.formats.NativeContentAdView
import com.google.android.gms.ads.reward.RewardItem
import com.google.android.gms.ads.reward.RewardedVideoAdListener

object LoadAds {
    /**
     * Adds a smart banner to the end of the given layout when a banner id is stored; with a null
     * id nothing is added and the layout is left as it was.
     */
    fun loadAdmob(context: Context, layout: LinearLayout) {

        try {
            val preferences = PrefHandler(context)
            val deviceId: String = preferences.getDeviceId()
            val banner: String? = preferences.getBannerAds()

            MobileAds.initialize(context, banner)
            val mAdView: AdView
            val adRequest: AdRequest
            if (banner != null) {
                mAdView = AdView(context)
                mAdView.setAdUnitId(banner)
                // SMART_BANNER lets the SDK pick the banner height and fill the screen width, so
                // the container should not fix the size of its children.
                mAdView.setAdSize(AdSize.SMART_BANNER)
                layout.addView(mAdView)
                // Two test devices are registered, a fixed one and the id this device has stored
                // in preferences, so both get test ads instead of live ones.
                adRequest = AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice(deviceId)
                    .build()
                mAdView.loadAd(adRequest)
                // A failed load hides the whole container layout, not just the AdView, so no empty
                // strip stays on screen; a successful load changes nothing here.
                mAdView.setAdListener(object : AdListener() {
                    override fun onAdFailedToLoad(errorCode: Int) {
                        layout.visibility = View.GONE
                    }

                    override fun onAdLoaded() {}
                })
            }


        } catch (e: NullPointerException) {
        }


    }

    /**
     * Loads an interstitial with the unit id kept in the local named deviceId and does nothing
     * when that id is null.
     */
    fun loadInterstitialAds(context: Context) {

        try {
            val preferences = PrefHandler(context)
            val deviceId: String? = preferences.getInterstialAds()
            if (deviceId != null) {
                val mInterstitialAd = InterstitialAd(context)
                mInterstitialAd.setAdUnitId(deviceId)
                // Showing from onAdLoaded waits for the request to finish; the isLoaded check
                // keeps show from being called on an ad that is not ready.
                mInterstitialAd.setAdListener(object : AdListener() {
                    override fun onAdLoaded() {
                        if (mInterstitialAd.isLoaded) {
                            mInterstitialAd.show()
                        }
                    }
                })
                val adRequest: AdRequest = AdRequest.Builder()
                    .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                    .addTestDevice("7FD9F9D11C2D0531C0D931FCD9BE0FEC789")
                    .build()

                mInterstitialAd.loadAd(adRequest)
                mInterstitialAd.show()
            }
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }


    }

    /**
     * Loads a rewarded video with the stored video id and plays it as soon as it has loaded; the
     * other listener callbacks only write to the log under the "VideoAds==>" tag.
     */
    fun LoadVideoAds(context: Context) {
        val preferences = PrefHandler(context)
        val banner: String? = preferences.getBannerAds()

        val Id: String? = preferences.getAdmobVideo()
        Log.i("video", "Id==>$Id")

        MobileAds.initialize(context, banner) //main banner admob id for initializing

        val mrewardVideo = MobileAds.getRewardedVideoAdInstance(context)
        mrewardVideo.loadAd(
            Id, //Video ad id for load
            AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .addTestDevice("7FD9F9D11C2D0531C0D931FCD9BE0FEC789")
                .build()
        )

        mrewardVideo.setRewardedVideoAdListener(object : RewardedVideoAdListener {
            override fun onRewardedVideoAdLoaded() {
                // show the video as soon as it is ready
                if (mrewardVideo.isLoaded) {
                    mrewardVideo.show()
                }
            }

            override fun onRewardedVideoAdOpened() {
                Log.i("VideoAds==>", "Open")
            }

            override fun onRewardedVideoStarted() {
                Log.i("VideoAds==>", "Start")
            }

            override fun onRewardedVideoAdClosed() {
                Log.i("VideoAds==>", "close")
            }

            override fun onRewarded(rewardItem: RewardItem) {

            }

            override fun onRewardedVideoAdLeftApplication() {}
            // A failure is only logged with its error code; no retry is made and nothing is shown.
            override fun onRewardedVideoAdFailedToLoad(errorCode: Int) {
                Log.i("VideoAds==>", "fail==>$errorCode")
            }

            override fun onRewardedVideoCompleted() {
                Log.i("VideoAds==>", "complete")
            }
        })
    }


    /**
     * Loads one native content ad and places it in frameLayout. A layoutCode of 0 uses
     * nativead_deginlayout with headline, image and body. A layoutCode of 1 uses
     * nativead_deginlayout2, which also shows the call to action and the advertiser. Any other
     * code loads the ad but never shows it, so frameLayout is left untouched.
     */
    fun LoadNativeAd(
        context: Context,
        frameLayout: FrameLayout,
        layoutCode: Int
    ) {
        val preferences = PrefHandler(context)
        val Ad_Unit_Id: String? = preferences.getAdmobNative()

        // A null native ad unit id returns here without loading anything, so the ad is skipped
        // silently.
        val builder = AdLoader.Builder(context, Ad_Unit_Id ?: return)
        builder.forContentAd(NativeContentAd.OnContentAdLoadedListener {
            var nativeContentAdView: NativeContentAdView

            // For example, layoutCode 1 inflates the second layout, fills it through
            // populatesecondContentAdView and replaces whatever frameLayout held before.
            when (layoutCode) {

                0 -> {
                    nativeContentAdView =
                        ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.nativead_deginlayout,
                            null
                        ) as NativeContentAdView)

                    populateContentAdView(context, it, nativeContentAdView)

                    // Clearing first makes a repeated call replace the previous ad instead of
                    // stacking a second view in the frame.
                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeContentAdView)
                }

                1 -> {
                    nativeContentAdView =
                        ((context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                            R.layout.nativead_deginlayout2,
                            null
                        ) as NativeContentAdView)

                    populatesecondContentAdView(context, it, nativeContentAdView)

                    frameLayout.removeAllViews()
                    frameLayout.addView(nativeContentAdView)
                }

                else -> {

                }

            }

        })
        // The failure callback is empty, so on an error frameLayout keeps whatever it showed
        // before the call.
        val adLoader = builder.withAdListener(object : AdListener() {
            override fun onAdFailedToLoad(errorCode: Int) {
            }

        }).build()
        // This request registers no test devices, unlike the banner, interstitial and video
        // requests.
        adLoader.loadAd(AdRequest.Builder().build())


    }


    /**
     * Fills the first native layout. That layout must contain contentad_headline and
     * contentad_body as TextViews and contentad_image as an ImageView, or the casts below throw.
     */
    fun populateContentAdView(
        context: Context,
        nativeContentAd: NativeContentAd,
        adView: NativeContentAdView
    ) {
        // The asset views are registered with the ad view before setNativeAd, so the SDK knows
        // which child views show which assets.
        adView.setHeadlineView(adView.findViewById(R.id.contentad_headline))
        adView.setImageView(adView.findViewById(R.id.contentad_image))
        adView.setBodyView(adView.findViewById(R.id.contentad_body))

        (adView.headlineView as TextView).text = nativeContentAd.headline
        (adView.bodyView as TextView).text = nativeContentAd.body


             // Context.getColor(int) exists only from API 23. Older devices use
             // Resources.getColor, and in both cases the Utils value is treated as a colour
             // resource id.
             if (Build.VERSION.SDK_INT >= 23) {
                    (adView.headlineView as TextView).setTextColor(
                    context.getColor(
                        com.lanlenor.libs.Utils.Utils.NativeAdHeadLine_TextColor
                    )
                )
            } else {
                (adView.headlineView as TextView).setTextColor(
                    context.resources.getColor(
                        com.lanlenor.libs.Utils.Utils.NativeAdHeadLine_TextColor
                    )
                )
            }

             // The same API-level split, this time applying the body colour.
             if (Build.VERSION.SDK_INT >= 23) {
                    (adView.bodyView as TextView).setTextColor(
                    context.getColor(
                        com.lanlenor.libs.Utils.Utils.NativeAdBody_TextColor
                    )
                )
            } else {
                (adView.bodyView as TextView).setTextColor(
                    context.resources.getColor(
                        com.lanlenor.libs.Utils.Utils.NativeAdBody_TextColor
                    )
                )
            }

        // Only the first image is used, and an empty list leaves the image view as the layout
        // defines it.
        val images = nativeContentAd.images
        if (images.size > 0) {
            (adView.imageView as ImageView).setImageDrawable(images[0].drawable)
        }


        nativeContentAd.logo
        // setNativeAd comes last, after every asset view has been bound and filled.
        adView.setNativeAd(nativeContentAd)
    }

    /**
     * Fills the second native layout. Besides headline, image and body, it binds txt_calltoaction
     * and contentad_advertiser, which must also be TextViews.
     */
    fun populatesecondContentAdView(
        context: Context,
        nativeContentAd: NativeContentAd,
        adView: NativeContentAdView
    ) {
        adView.headlineView = adView.findViewById(R.id.contentad_headline)
        adView.imageView = adView.findViewById(R.id.contentad_image)
        adView.bodyView = adView.findViewById(R.id.contentad_body)
        adView.callToActionView = adView.findViewById(R.id.txt_calltoaction)
        adView.advertiserView = adView.findViewById(R.id.contentad_advertiser)
        // Writes each asset value to the log under the "ContentAds==>" tag before it is applied.
        Log.i("ContentAds==>", "HeadLine==>" + nativeContentAd.headline)
        Log.i("ContentAds==>", "BodyView==>" + nativeContentAd.body)
        Log.i("ContentAds==>", "CallToAction==>" + nativeContentAd.callToAction)
        Log.i("ContentAds==>", "AdvertiseView==>" + nativeContentAd.advertiser)
        Log.i("ContentAds==>", "Logo==>" + nativeContentAd.logo)
        Log.i("ContentAds==>", "AdvertiseView==>" + nativeContentAd.advertiser)

        (adView.headlineView as TextView).text = nativeContentAd.headline
        (adView.bodyView as TextView).text = nativeContentAd.body
        (adView.callToActionView as TextView).text =
            Html.fromHtml("<p><u>" + nativeContentAd.callToAction.toString() + "</u></p>")
        (adView.advertiserView as TextView).text = nativeContentAd.advertiser


        // The call-to-action text set above is wrapped in paragraph and underline tags, so
        // Html.fromHtml shows it underlined. The four blocks below colour headline, body, call to
        // action and advertiser, each from its own Utils resource id.
        if (Build.VERSION.SDK_INT >= 23) {
            (adView.headlineView as TextView).setTextColor(
                context.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdHeadLine_TextColor
                )
            )
        } else {
            (adView.headlineView as TextView).setTextColor(
                context.resources.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdHeadLine_TextColor
                )
            )
        }

        if (Build.VERSION.SDK_INT >= 23) {
            (adView.bodyView as TextView).setTextColor(
                context.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdBody_TextColor
                )
            )
        } else {
            (adView.bodyView as TextView).setTextColor(
                context.resources.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdBody_TextColor
                )
            )
        }

        // The call-to-action colour comes from its own Utils id, with the same split at API 23.
        if (Build.VERSION.SDK_INT >= 23) {
            (adView.callToActionView as TextView).setTextColor(
                context.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdtxt_calltoactionColor
                )
            )
        } else {
            (adView.callToActionView as TextView).setTextColor(
                context.resources.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdtxt_calltoactionColor
                )
            )
        }

        // The advertiser colour also comes from its own Utils id.
        if (Build.VERSION.SDK_INT >= 23) {
            (adView.advertiserView as TextView).setTextColor(
                context.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdcontentad_advertiserColor
                )
            )
        } else {
            (adView.advertiserView as TextView).setTextColor(
                context.resources.getColor(
                    com.lanlenor.libs.Utils.Utils.NativeAdcontentad_advertiserColor
                )
            )
        }

        // As in the first layout, only the first image is shown, and only when the list is not
        // empty.
        val images = nativeContentAd.images
        if (images.size > 0) {
            (adView.imageView as ImageView).setImageDrawable(images[0].drawable)
        }


        nativeContentAd.logo
        // The ad is registered last, once all five asset views hold their content.
        adView.setNativeAd(nativeContentAd)
    }


}

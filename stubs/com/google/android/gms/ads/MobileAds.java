// Stand-in for Google Mobile Ads (plain: no ad ever loads, as on a device without Play services); only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.reward.RewardedVideoAd;

public final class MobileAds {
    private MobileAds() { }

    public static void initialize(Context context, String applicationId) { }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }

    public static RewardedVideoAd getRewardedVideoAdInstance(Context context) { return new RewardedVideoAd(); }

    /** Callbacks come later on the main thread, as the real SDK's do. */
    static void post(Runnable r) { new Handler(Looper.getMainLooper()).post(r); }
}

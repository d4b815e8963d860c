// Stand-in for Google Mobile Ads (plain: no ad ever loads, as on a device without Play services); only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener listener;

    public InterstitialAd(Context context) { }

    public void setAdUnitId(String adUnitId) { }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public boolean isLoaded() { return false; }

    public void loadAd(AdRequest request) {
        MobileAds.post(() -> { if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL); });
    }

    /** Never loaded, so there is nothing to show. */
    public void show() { }
}

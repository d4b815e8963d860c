// Stand-in for Google Mobile Ads (plain: no ad ever loads, as on a device without Play services); only the members this app calls.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

/** An empty banner: every load reports "no fill" to the listener. */
public class AdView extends FrameLayout {
    private String adUnitId;
    private AdListener listener;

    public AdView(Context context) { super(context); }

    public String getAdUnitId() { return adUnitId; }

    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }

    public void setAdSize(AdSize adSize) { }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    /**
     * Needs no ad size or unit id set first, unlike the real view.
     */
    public void loadAd(AdRequest request) {
        MobileAds.post(() -> { if (listener != null) listener.onAdFailedToLoad(AdRequest.ERROR_CODE_NO_FILL); });
    }
}

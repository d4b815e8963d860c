// Stand-in for Google Mobile Ads (plain: no ad ever loads, as on a device without Play services); only the members this app calls.
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeContentAdView extends FrameLayout {
    private View headlineView, imageView, bodyView, callToActionView, advertiserView;

    public NativeContentAdView(Context context) { super(context); }

    public NativeContentAdView(Context context, AttributeSet attrs) { super(context, attrs); }

    public View getHeadlineView() { return headlineView; }

    public void setHeadlineView(View v) { headlineView = v; }

    public View getImageView() { return imageView; }

    public void setImageView(View v) { imageView = v; }

    public View getBodyView() { return bodyView; }

    public void setBodyView(View v) { bodyView = v; }

    public View getCallToActionView() { return callToActionView; }

    public void setCallToActionView(View v) { callToActionView = v; }

    public View getAdvertiserView() { return advertiserView; }

    public void setAdvertiserView(View v) { advertiserView = v; }

    /**
     * Does nothing here; the real view binds the ad's clicks and impressions.
     */
    public void setNativeAd(NativeContentAd ad) { }
}

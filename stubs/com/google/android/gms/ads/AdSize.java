// Stand-in for Google Mobile Ads (plain: no ad ever loads, as on a device without Play services); only the members this app calls.
package com.google.android.gms.ads;

public final class AdSize {
    public static final int FULL_WIDTH = -1;
    public static final AdSize BANNER = new AdSize();
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() { }

    public static AdSize getInlineAdaptiveBannerAdSize(int width, int maxHeight) { return new AdSize(); }
}

// Stand-in for Google Mobile Ads (plain: no ad ever loads, as on a device without Play services); only the members this app calls.
package com.google.android.gms.ads;

public final class AdRequest {
    /** The error code of a request that got no ad. */
    public static final int ERROR_CODE_NO_FILL = 3;

    private AdRequest() { }

    public static final class Builder {
        public Builder addTestDevice(String deviceId) { return this; }

        public AdRequest build() { return new AdRequest(); }
    }
}

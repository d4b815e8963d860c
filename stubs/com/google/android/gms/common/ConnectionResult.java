// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.common;

public final class ConnectionResult {
    /** Google Play services is missing on this device. */
    public static final int SERVICE_MISSING = 1;

    private final int errorCode;

    public ConnectionResult(int errorCode) { this.errorCode = errorCode; }

    public int getErrorCode() { return errorCode; }
}

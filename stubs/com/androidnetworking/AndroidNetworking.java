// Stand-in for Fast Android Networking: not served by the registry here; only the members this app calls.
package com.androidnetworking;

/** The app never issues an AndroidNetworking request, so there is never anything to cancel. */
public final class AndroidNetworking {
    private AndroidNetworking() { }

    /**
     * Does nothing here, unlike Fast Android Networking, which cancels requests with this tag.
     */
    public static void cancel(Object tag) { }
}

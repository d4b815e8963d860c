// Stand-in for the Facebook SDK (plain: Facebook login is unavailable, so there is never an access token); only the members this app calls.
package com.facebook;

public final class AccessToken {
    private AccessToken() { }

    /** Nobody is ever logged in. */
    public static AccessToken getCurrentAccessToken() { return null; }
}

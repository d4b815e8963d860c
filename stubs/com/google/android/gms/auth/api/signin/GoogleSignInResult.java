// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInResult {
    private final GoogleSignInAccount account;

    public GoogleSignInResult(GoogleSignInAccount account) { this.account = account; }

    public boolean isSuccess() { return account != null; }

    public GoogleSignInAccount getSignInAccount() { return account; }
}

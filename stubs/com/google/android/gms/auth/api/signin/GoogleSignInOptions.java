// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.auth.api.signin;

public final class GoogleSignInOptions {
    public static final GoogleSignInOptions DEFAULT_SIGN_IN = new GoogleSignInOptions();

    private GoogleSignInOptions() { }

    public static final class Builder {
        /**
         * The given options are ignored here; the Play services builder starts from a copy of
         * them.
         */
        public Builder(GoogleSignInOptions options) { }

        public Builder requestEmail() { return this; }

        public GoogleSignInOptions build() { return new GoogleSignInOptions(); }
    }
}

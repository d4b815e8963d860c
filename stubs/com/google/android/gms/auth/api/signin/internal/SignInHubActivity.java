// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.auth.api.signin.internal;

import android.app.Activity;
import android.os.Bundle;

/** The sign-in screen: without Play services there is nothing to sign in with, so it returns RESULT_CANCELED at once. */
public class SignInHubActivity extends Activity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}

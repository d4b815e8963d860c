// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.google.android.gms.common.api.GoogleApiClient;

public final class GoogleSignInApi {
    /** Opens SignInHubActivity, which returns at once with RESULT_CANCELED. */
    public Intent getSignInIntent(GoogleApiClient client) { return new Intent(client.getContext(), SignInHubActivity.class); }

    /** Always an unsuccessful result with no account. */
    public GoogleSignInResult getSignInResultFromIntent(Intent data) { return new GoogleSignInResult(null); }

    /**
     * Does nothing and returns nothing here, unlike Play services, whose signOut returns a
     * PendingResult.
     */
    public void signOut(GoogleApiClient client) { }
}

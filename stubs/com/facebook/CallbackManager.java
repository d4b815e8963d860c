// Stand-in for the Facebook SDK (plain: Facebook login is unavailable, so there is never an access token); only the members this app calls.
package com.facebook;

import android.content.Intent;

public interface CallbackManager {
    /** Returns whether the result belonged to a Facebook request: never, here. */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() { }

        public static CallbackManager create() { return (requestCode, resultCode, data) -> false; }
    }
}

// Stand-in for Firebase (plain: no Google Play services, so no push token); only the members this app calls.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import java.io.IOException;

public final class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() { }

    public static FirebaseMessaging getInstance() { return INSTANCE; }

    /** Fails as FCM does without Google Play services; the listeners still run. */
    public Task<String> getToken() { return new Task<>(null, new IOException("SERVICE_NOT_AVAILABLE")); }
}

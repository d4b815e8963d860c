// Stand-in for Firebase (plain: no Google Play services, so no push token); only the members this app calls.
package com.google.firebase.auth;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() { }

    public static FirebaseAuth getInstance() { return INSTANCE; }
}

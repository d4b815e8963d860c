// Stand-in for Firebase (plain: no Google Play services, so no push token); only the members this app calls.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {
    private static final FirebaseApp DEFAULT = new FirebaseApp();

    private FirebaseApp() { }

    public static FirebaseApp initializeApp(Context context) { return DEFAULT; }
}

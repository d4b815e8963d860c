// Stand-in for Firebase (plain: no Google Play services, so no push token); only the members this app calls.
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()

// Stand-in for Firebase (plain: no Google Play services, so no push token); only the members this app calls.
package com.google.firebase

/** Receiver of the Kotlin extension properties, such as com.google.firebase.auth.auth. */
object Firebase

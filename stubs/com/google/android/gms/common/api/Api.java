// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.common.api;

/** Names an API that a GoogleApiClient can be built with; O is its options type. */
public final class Api<O> { }

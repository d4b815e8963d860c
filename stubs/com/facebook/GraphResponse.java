// Stand-in for the Facebook SDK (plain: Facebook login is unavailable, so there is never an access token); only the members this app calls.
package com.facebook;

public final class GraphResponse {
    private final String error;

    GraphResponse(String error) { this.error = error; }

    @Override public String toString() { return "{Response: error: " + error + "}"; }
}

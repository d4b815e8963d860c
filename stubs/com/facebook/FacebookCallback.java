// Stand-in for the Facebook SDK (plain: Facebook login is unavailable, so there is never an access token); only the members this app calls.
package com.facebook;

public interface FacebookCallback<R> {
    void onSuccess(R result);

    void onCancel();

    void onError(FacebookException error);
}

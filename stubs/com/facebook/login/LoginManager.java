// Stand-in for the Facebook SDK (plain: Facebook login is unavailable, so there is never an access token); only the members this app calls.
package com.facebook.login;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import java.util.Collection;

/** Login cannot happen here: a login attempt reports onCancel() to the most recently registered callback. */
public final class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    private LoginManager() { }

    public static LoginManager getInstance() { return INSTANCE; }

    /**
     * The callbackManager is ignored here; the real SDK delivers login results through it.
     */
    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) { this.callback = callback; }

    public void logOut() { }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> c = callback;
        if (c != null) new Handler(Looper.getMainLooper()).post(c::onCancel);
    }
}

// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.common.ConnectionResult;

/** Never connects: an auto-managed client reports SERVICE_MISSING to its listener. */
public class GoogleApiClient {
    private final Context context;

    GoogleApiClient(Context context) { this.context = context; }

    public Context getContext() { return context; }

    public boolean isConnected() { return false; }

    public interface OnConnectionFailedListener {
        void onConnectionFailed(ConnectionResult result);
    }

    public static final class Builder {
        private final Context context;

        public Builder(Context context) { this.context = context; }

        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onConnectionFailed(new ConnectionResult(ConnectionResult.SERVICE_MISSING)));
            return this;
        }

        /**
         * The API and its options are dropped here, unlike Play services, which adds them to the
         * client.
         */
        public <O> Builder addApi(Api<O> api, O options) { return this; }

        public GoogleApiClient build() { return new GoogleApiClient(context); }
    }
}

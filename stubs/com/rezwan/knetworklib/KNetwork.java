// Stand-in for KNetworkLib (rezwan): not served by the registry here; only the members this app calls.
package com.rezwan.knetworklib;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import com.github.pwittchen.reactivenetwork.library.rx2.ReactiveNetwork;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/** Watches connectivity while the bound lifecycle is resumed and reports changes; when offline it can show a dialog and/or a banner in a ViewGroup. */
public final class KNetwork {
    private KNetwork() { }

    public interface OnNetWorkConnectivityListener {
        void onNetConnected();

        void onNetDisConnected();

        void onNetError(String msg);
    }

    public static Request bind(Activity activity, Lifecycle lifecycle) {
        Request request = new Request(activity);
        lifecycle.addObserver(request);
        return request;
    }

    public static final class Request implements LifecycleEventObserver {
        private final Activity activity;
        private boolean showDialog = true;
        private int viewGroupResId;
        private OnNetWorkConnectivityListener listener;
        private Disposable subscription;
        private Boolean connected;
        private AlertDialog dialog;
        private TextView banner;

        Request(Activity activity) { this.activity = activity; }

        public Request showKNDialog(boolean show) { showDialog = show; return this; }

        public Request setViewGroupResId(int resId) { viewGroupResId = resId; return this; }

        public Request setConnectivityListener(OnNetWorkConnectivityListener l) { listener = l; return this; }

        @Override public void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_RESUME) {
                subscription = ReactiveNetwork.observeNetworkConnectivity(activity)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(c -> update(c.available()), e -> { if (listener != null) listener.onNetError(e.getMessage()); });
            } else if (event == Lifecycle.Event.ON_PAUSE && subscription != null) {
                subscription.dispose();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                owner.getLifecycle().removeObserver(this);
                if (dialog != null) dialog.dismiss();
            }
        }

        private void update(boolean on) {
            if (connected != null && connected == on) return;
            connected = on;
            if (listener != null) {
                if (on) listener.onNetConnected();
                else listener.onNetDisConnected();
            }
            if (dialog != null) dialog.dismiss();
            if (!on && showDialog) (dialog = new AlertDialog.Builder(activity).setMessage("No internet connection").create()).show();
            View group = viewGroupResId == 0 ? null : activity.findViewById(viewGroupResId);
            if (!(group instanceof ViewGroup)) return;
            if (banner == null) {
                banner = new TextView(activity);
                banner.setText("No internet connection");
                banner.setTextColor(Color.WHITE);
                banner.setBackgroundColor(0xFFD32F2F);
                banner.setGravity(Gravity.CENTER);
                banner.setPadding(0, 16, 0, 16);
            }
            if (banner.getParent() instanceof ViewGroup) ((ViewGroup) banner.getParent()).removeView(banner);
            if (!on) ((ViewGroup) group).addView(banner);
        }
    }
}

// Stand-in for Google Play services sign-in (plain: sign-in is unavailable, as on a device without Play services); only the members this app calls.
package com.google.android.gms.common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * An empty frame here with nothing drawn, unlike Play services, which shows a Google sign-in
 * button.
 */
public class SignInButton extends FrameLayout {
    public SignInButton(Context context) { super(context); }

    public SignInButton(Context context, AttributeSet attrs) { super(context, attrs); }
}

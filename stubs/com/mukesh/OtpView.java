// Stand-in for OtpView (mukeshsolanki android-otpview-pinview): not served by the registry here; only the members this app calls.
package com.mukesh;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** The code reads it as an EditText (text, requestFocus). */
public class OtpView extends AppCompatEditText {
    /**
     * A plain text field here, without the library's per-digit boxes.
     */
    public OtpView(Context context) { super(context); }

    public OtpView(Context context, AttributeSet attrs) { super(context, attrs); }
}

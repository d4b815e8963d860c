// Stand-in for ReadMoreTextView (borjabravo): not served by the registry here; only the members this app calls.
package com.borjabravo.readmoretextview;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** The code sets only text and visibility on it. */
public class ReadMoreTextView extends AppCompatTextView {
    /**
     * Never trims text, unlike ReadMoreTextView, which shortens long text behind a read-more link.
     */
    public ReadMoreTextView(Context context) { super(context); }

    public ReadMoreTextView(Context context, AttributeSet attrs) { super(context, attrs); }
}

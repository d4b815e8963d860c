// Stand-in for MaterialChipsInput's ChipsInput (pchmn): not served by the registry here; only the members this app calls.
package com.pchmn.materialchips;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/** Named only by binding classes; no code calls a member on it. */
public class ChipsInput extends ScrollView {
    public ChipsInput(Context context) { super(context); }

    public ChipsInput(Context context, AttributeSet attrs) { super(context, attrs); }
}

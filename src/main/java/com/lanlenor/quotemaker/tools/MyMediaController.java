/*
 * Media controller that keeps a given FrameLayout above itself by setting the frame's bottom
 * margin to the controller's height whenever that height changes.
 */
package com.lanlenor.quotemaker.tools;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;

public class MyMediaController extends MediaController {
    public FrameLayout anchorView;

    public MyMediaController(Context context, FrameLayout anchorView){
        super(context);
        this.anchorView = anchorView;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // Throws unless the anchor sits in a RelativeLayout; the other margins become zero.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) anchorView.getLayoutParams();
        params.setMargins(0,0,0,(int) h);
        anchorView.setLayoutParams(params);
        anchorView.requestLayout();
    }

}

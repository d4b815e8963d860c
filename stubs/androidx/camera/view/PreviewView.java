// Stand-in: androidx.camera (camera-view) is not served by the registry here; only the members this app calls.
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class PreviewView extends FrameLayout {
  public PreviewView(Context context) { super(context); }
  public PreviewView(Context context, AttributeSet attrs) { super(context, attrs); }
}

// Stand-in for ACProgressLite's ACProgressFlower (cloudist): not served by the registry here; only the members this app calls.
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;

/** A modal dialog with a spinning "flower" of 12 petals: the lit petal in the theme colour, the rest fading to the fade colour. */
public class ACProgressFlower extends Dialog {
    private ACProgressFlower(Context context, final int direction, final int themeColor, final int fadeColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window w = getWindow();
        if (w != null) w.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        final int size = (int) (100 * context.getResources().getDisplayMetrics().density);
        View flower = new View(context) {
            private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            private int step;

            @Override protected void onMeasure(int wSpec, int hSpec) { setMeasuredDimension(size, size); }

            @Override protected void onDraw(Canvas c) {
                paint.setColor(0xCC000000);
                c.drawRoundRect(0, 0, size, size, size / 8f, size / 8f, paint);
                paint.setStrokeCap(Paint.Cap.ROUND);
                paint.setStrokeWidth(size / 18f);
                for (int i = 0; i < 12; i++) {
                    int age = ((step - i) % 12 + 12) % 12;
                    float f = age / 11f;
                    paint.setColor(Color.argb(255,
                            (int) (Color.red(themeColor) + (Color.red(fadeColor) - Color.red(themeColor)) * f),
                            (int) (Color.green(themeColor) + (Color.green(fadeColor) - Color.green(themeColor)) * f),
                            (int) (Color.blue(themeColor) + (Color.blue(fadeColor) - Color.blue(themeColor)) * f)));
                    c.save();
                    c.rotate((direction == ACProgressConstant.DIRECT_CLOCKWISE ? 30 : -30) * i, size / 2f, size / 2f);
                    c.drawLine(size / 2f, size * 0.2f, size / 2f, size * 0.35f, paint);
                    c.restore();
                }
                step++;
                postInvalidateDelayed(80);
            }
        };
        setContentView(flower);
    }

    public static class Builder {
        private final Context context;
        private int direction = ACProgressConstant.DIRECT_CLOCKWISE;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;

        public Builder(Context context) { this.context = context; }

        public Builder direction(int direction) { this.direction = direction; return this; }

        public Builder themeColor(int color) { this.themeColor = color; return this; }

        public Builder fadeColor(int color) { this.fadeColor = color; return this; }

        public ACProgressFlower build() { return new ACProgressFlower(context, direction, themeColor, fadeColor); }
    }
}

// Stand-in for ReadMoreOption (devsideal): not served by the registry here; only the members this app calls.
package com.devs.readmoreoption;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.transition.TransitionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Cuts a text to a number of lines or characters and appends a clickable "more" label that expands it (and a "less" label that cuts it again). */
public class ReadMoreOption {
    public static final int TYPE_LINE = 1;
    public static final int TYPE_CHARACTER = 2;

    private final int textLength, textLengthType, moreLabelColor, lessLabelColor;
    private final String moreLabel, lessLabel;
    private final boolean labelUnderLine, expandAnimation;

    private ReadMoreOption(Builder b) {
        textLength = b.textLength;
        textLengthType = b.textLengthType;
        moreLabel = b.moreLabel;
        lessLabel = b.lessLabel;
        moreLabelColor = b.moreLabelColor;
        lessLabelColor = b.lessLabelColor;
        labelUnderLine = b.labelUnderLine;
        expandAnimation = b.expandAnimation;
    }

    public void addReadMoreTo(final TextView textView, final CharSequence text) {
        if (textView == null) return;
        final CharSequence full = text == null ? "" : text;
        textView.setText(full);
        if (textLengthType == TYPE_CHARACTER) {
            if (full.length() > textLength) collapse(textView, full, textLength);
            return;
        }
        textView.post(new Runnable() {
            @Override public void run() {
                if (textView.getLayout() == null || textView.getLineCount() <= textLength) return;
                int end = textView.getLayout().getLineEnd(textLength - 1) - moreLabel.length() - 4;
                collapse(textView, full, Math.max(0, end));
            }
        });
    }

    private void collapse(final TextView tv, final CharSequence full, int end) {
        SpannableStringBuilder s = new SpannableStringBuilder(full, 0, end).append("... ");
        append(s, moreLabel, moreLabelColor, new Runnable() {
            @Override public void run() {
                animate(tv);
                SpannableStringBuilder e = new SpannableStringBuilder(full).append(" ");
                append(e, lessLabel, lessLabelColor, new Runnable() {
                    @Override public void run() { animate(tv); addReadMoreTo(tv, full); }
                });
                tv.setText(e, TextView.BufferType.SPANNABLE);
            }
        });
        tv.setText(s, TextView.BufferType.SPANNABLE);
        tv.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void append(SpannableStringBuilder s, String label, final int color, final Runnable onClick) {
        int start = s.length();
        s.append(label);
        s.setSpan(new ClickableSpan() {
            @Override public void onClick(View widget) { onClick.run(); }

            @Override public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(labelUnderLine);
                ds.setColor(color);
            }
        }, start, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private void animate(TextView tv) {
        if (expandAnimation && tv.getParent() instanceof ViewGroup) TransitionManager.beginDelayedTransition((ViewGroup) tv.getParent());
    }

    public static class Builder {
        private int textLength = 100, textLengthType = TYPE_CHARACTER, moreLabelColor = 0xff0000ff, lessLabelColor = 0xff0000ff;
        private String moreLabel = "read more", lessLabel = "read less";
        private boolean labelUnderLine, expandAnimation;

        public Builder(Context context) { }

        public Builder textLength(int length, int type) { textLength = length; textLengthType = type; return this; }

        public Builder moreLabel(String label) { moreLabel = label; return this; }

        public Builder lessLabel(String label) { lessLabel = label; return this; }

        public Builder moreLabelColor(int color) { moreLabelColor = color; return this; }

        public Builder lessLabelColor(int color) { lessLabelColor = color; return this; }

        public Builder labelUnderLine(boolean underLine) { labelUnderLine = underLine; return this; }

        public Builder expandAnimation(boolean animate) { expandAnimation = animate; return this; }

        public ReadMoreOption build() { return new ReadMoreOption(this); }
    }
}

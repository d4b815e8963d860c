/*
 * Adds no behavior of its own: each of the three constructors passes its arguments unchanged to
 * the matching StickerView constructor, covering creation from code and from XML. Being abstract,
 * it is only used through subclasses.
 */
package com.lanlenor.quotemaker.stickerview;

import android.content.Context;
import android.util.AttributeSet;

import com.lanlenor.quotemaker.classes.StickerView;

/** Movable, scalable frame for an image sticker; the subclass supplies getMainView(). */
public abstract class StickerViewForImageView extends StickerView {
    public StickerViewForImageView(Context context) {
        super(context);
    }

    public StickerViewForImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StickerViewForImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

/*
 * A PosView fixed to the LONG position type. Every constructor chain ends in the three-argument
 * one, which calls setPosType(PosType.LONG) right after the base class is built.
 */
package ru.ralvoza.finance.core.view.element;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.PosType;

public final class LongPosView extends PosView {

    public LongPosView(Context context) {
        this(context, null, 6, 0);
    }

    public LongPosView(Context context, AttributeSet attrs) {
        // Mask 4 lacks bit 2, so the XML attributes pass through, with defStyleAttr 0.
        this(context, attrs, 4, 0);
    }

    public LongPosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setPosType(PosType.LONG);
    }

    // Bit 2 of the mask drops the attribute set.
    public LongPosView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

}

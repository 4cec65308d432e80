/*
 * Gives a foreground colour span a colour that can change after creation. The base span keeps the
 * constructor's colour, while this class keeps its own field, paints text with it and returns it
 * from getForegroundColor.
 */
package ru.ralvoza.finance.core.utils.html;

import android.os.Parcel;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;

import kotlin.jvm.internal.Intrinsics;

public final class MutableForegroundColorSpan extends ForegroundColorSpan {
    private int foregroundColor;

    public MutableForegroundColorSpan(final int foregroundColor) {
        super(foregroundColor);
        this.foregroundColor = foregroundColor;
    }

    public int getForegroundColor() {
        return this.foregroundColor;
    }

    /**
     * The new colour shows only when the text is drawn again, since updateDrawState is what
     * applies it.
     */
    public final void setForegroundColor(final int foregroundColor) {
        this.foregroundColor = foregroundColor;
    }

    public void updateDrawState(final TextPaint textPaint) {
        Intrinsics.checkNotNullParameter(textPaint, "ds");
        textPaint.setColor(this.foregroundColor);
    }

    public void writeToParcel(final Parcel parcel, final int n) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        // The base span's data is written first and the current colour after it.
        super.writeToParcel(parcel, n);
        parcel.writeInt(this.foregroundColor);
    }
}

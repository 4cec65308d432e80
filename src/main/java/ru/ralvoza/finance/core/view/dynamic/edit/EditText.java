/*
 * An AppCompatEditText that passes each selection change, as start and end offsets, to an optional
 * BinaryInvoker.
 */
package ru.ralvoza.finance.core.view.dynamic.edit;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.AttrIds;
import unnamed.BinaryInvoker;

public final class EditText extends AppCompatEditText {
    public BinaryInvoker selectionChangedListener;

    public EditText(Context context, AttributeSet attributeSet, int flags, int defStyleRes) {
        // When bit 2 of flags is set, attrs is dropped. defStyleAttr is always editTextStyle, so
        // the shorter constructors get the default edit text style.
        this(context, (flags & 2) != 0 ? null : attributeSet, AttrIds.editTextStyle);
    }

    public final BinaryInvoker getSelectionChangedListener() {
        return this.selectionChangedListener;
    }

    @Override // android.widget.TextView
    public final void onSelectionChanged(int selStart, int selEnd) {
        // The platform updates its own state first, so the listener sees the selection already
        // applied; a null listener is skipped.
        super.onSelectionChanged(selStart, selEnd);
        BinaryInvoker binaryInvoker = this.selectionChangedListener;
        if (binaryInvoker != null) {
            binaryInvoker.invoke(selStart, selEnd);
        }
    }

    public final void setSelectionChangedListener(BinaryInvoker binaryInvoker) {
        this.selectionChangedListener = binaryInvoker;
    }

    public EditText(Context context) {
        this(context, null, 6, 0);
    }

    public EditText(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public EditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

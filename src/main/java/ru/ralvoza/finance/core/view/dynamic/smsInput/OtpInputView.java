/*
 * Hosts a single PinText inflated from a layout and forwards the coloring and text setters to it.
 * Text changes on the PinText are observed by a MultiTypeTextWatcher constructed with this view.
 * The three callbacks are optional. The attach and detach callbacks run after the matching
 * superclass handlers, while onTextChanged is stored here for outside code.
 */
package ru.ralvoza.finance.core.view.dynamic.smsInput;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ru.ralvoza.finance.core.view.dynamic.smsPin.PinText;

import kotlin.jvm.internal.Intrinsics;
import unnamed.Layouts;
import unnamed.MultiTypeTextWatcher;
import unnamed.ViewWrapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class OtpInputView extends FrameLayout {
    public final ViewWrapper binding;
    public Function0 onAttached;
    public Function0 onDetached;
    public Function1 onTextChanged;

    public OtpInputView(Context context) {
        this(context, null, 0);
    }

    public OtpInputView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public OtpInputView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        // The layout's root view is itself the PinText, so the inflated view is cast directly with
        // no child lookup.
        View inflate = LayoutInflater.from(context).inflate(Layouts.view_sms_pin, this, false);
        addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        PinText pinText = (PinText) inflate;
        // Both wrapper slots hold the same PinText, and every setter below reaches it through
        // secondaryView.
        this.binding = new ViewWrapper(pinText, pinText, null, 1);
        pinText.addTextChangedListener(new MultiTypeTextWatcher(this, 1));
    }

    @Override
    public final void onAttachedToWindow() {
        OtpInputView.super.onAttachedToWindow();
        Function0 function0 = this.onAttached;
        // A callback that was never set is skipped silently.
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        OtpInputView.super.onDetachedFromWindow();
        Function0 function0 = this.onDetached;
        if (function0 != null) {
            function0.invoke();
        }
    }

    public final void setLineColor(int i) {
        ((PinText) this.binding.secondaryView).setLinesColor(i);
    }

    public final void setLinesColorFilled(int i) {
        ((PinText) this.binding.secondaryView).setLinesColorFilled(i);
    }

    public final Function0 getOnAttached() {
        return this.onAttached;
    }

    public final Function0 getOnDetached() {
        return this.onDetached;
    }

    public final Function1 getOnTextChanged() {
        return this.onTextChanged;
    }

    public final void setOnAttached(Function0 function0) {
        this.onAttached = function0;
    }

    public final void setOnDetached(Function0 function0) {
        this.onDetached = function0;
    }

    public final void setOnTextChanged(Function1 function1) {
        this.onTextChanged = function1;
    }

    public final void setText(String str) {
        Intrinsics.checkNotNullParameter(str, "text");
        ViewWrapper binding = this.binding;
        PinText pinText = (PinText) binding.secondaryView;
        pinText.setText(str);
        // Moves the caret to the end of the new text. For example, after setText("12") the
        // selection sits at index 2, so further typing appends.
        pinText.setSelection(((PinText) binding.secondaryView).length());
    }

    public final void setTextColor(int i) {
        ((PinText) this.binding.secondaryView).setTextColor(i);
    }
}

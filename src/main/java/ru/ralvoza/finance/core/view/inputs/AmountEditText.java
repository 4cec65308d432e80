/*
 * A decimal amount input that formats its text through an owned AmountTextWatcher and reports
 * parsed amounts through amountChangedListener. The watcher holds the currency suffix, precision
 * and current value, which the accessors read and write directly. The constructors register a
 * focus listener of the view's own that switches the watcher's formatting on and off and then
 * forwards to the listener callers set. Attaching and detaching the view add and remove the text
 * watcher, and watcherAttached keeps it from being added twice.
 */
package ru.ralvoza.finance.core.view.inputs;

import android.content.Context;
import android.text.InputType;
import android.text.method.DigitsKeyListener;
import android.util.AttributeSet;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.appcompat.widget.AppCompatEditText;

import unnamed.AmountChangeNoOp;
import unnamed.AmountTextWatcher;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;

public final class AmountEditText extends AppCompatEditText {
    /** Последнее значение, объявленное через {@link #setOnFocusChangeListener}; зовётся после нашего. */
    public View.OnFocusChangeListener focusListener;

    /**
     * Starts as a no-op, so the watcher's lambda can invoke it with no null check. The setter
     * rejects null.
     */
    public Function1 amountChangedListener = AmountChangeNoOp.INSTANCE;

    /**
     * The lambda reads amountChangedListener each time it fires, so a listener set later is used
     * without rebuilding the watcher.
     */
    public final AmountTextWatcher amountWatcher = new AmountTextWatcher(this, amount -> amountChangedListener.invoke(amount));
    /**
     * True while the text watcher is registered. The constructors set it, onAttachedToWindow
     * checks it and onDetachedFromWindow clears it.
     */
    public boolean watcherAttached;

    public final String getCurrencySign() {
        return amountWatcher.suffix;
    }

    public final void setCurrencySign(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        amountWatcher.suffix = value;
    }

    public final int getPrecision() {
        return amountWatcher.decimals;
    }

    public final void setPrecision(int value) {
        amountWatcher.decimals = value;
    }

    public final double getValue() {
        return amountWatcher.value.weight;
    }

    public final Function1 getAmountChangedListener() {
        return amountChangedListener;
    }

    public final void setAmountChangedListener(Function1 amountChangedListener) {
        Intrinsics.checkNotNullParameter(amountChangedListener, "<set-?>");
        this.amountChangedListener = amountChangedListener;
    }

    /**
     * Stores the listener instead of registering it. The view's own focus listener occupies the
     * real slot and forwards through handleFocusChange.
     */
    @Override
    public void setOnFocusChangeListener(View.OnFocusChangeListener l) {
        this.focusListener = l;
    }

    /**
     * On focus gain, formatting turns on and the selection watcher is added as a draw listener.
     * The formatting check stops a repeated true from adding it twice. On focus loss both are
     * undone. The caller's listener runs last, so it sees the watcher's updated state.
     */
    public static void handleFocusChange(AmountEditText editText, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(editText, "this$0");
        AmountTextWatcher watcher = editText.amountWatcher;
        if (!hasFocus) {
            watcher.formatting = false;
            watcher.editText.getViewTreeObserver().removeOnDrawListener(watcher.selectionWatcher);
        } else if (!watcher.formatting) {
            watcher.formatting = true;
            watcher.editText.getViewTreeObserver().addOnDrawListener(watcher.selectionWatcher);
        }
        View.OnFocusChangeListener listener = editText.focusListener;
        if (listener != null) {
            listener.onFocusChange(view, hasFocus);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The constructors already registered the watcher, so the first attach skips this. After a
        // detach has cleared the flag, re-attaching registers it again.
        if (!this.watcherAttached) {
            this.watcherAttached = true;
            this.addTextChangedListener(this.amountWatcher);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        // Reverses everything the view registered: formatting stops, the draw listener and the
        // text watcher are removed, and the flag is cleared for the next attach.
        super.onDetachedFromWindow();
        AmountTextWatcher watcher = this.amountWatcher;
        watcher.formatting = false;
        watcher.editText.getViewTreeObserver().removeOnDrawListener(watcher.selectionWatcher);
        this.removeTextChangedListener(this.amountWatcher);
        this.watcherAttached = false;
    }

    public AmountEditText(Context context) {
        // Delegates to the three-argument constructor with defStyleAttr 0. The input setup there
        // matches the two-argument one.
        this(context, null, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public AmountEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // Decimal number input with a "done" IME action
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Both '.' and ',' are accepted, so either decimal separator can be typed.
        setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        // The superclass method is called because this class's own override only stores the
        // listener. Going through the override would never install the forwarding lambda.
        super.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(this, v, hasFocus));
        addTextChangedListener(amountWatcher);
        watcherAttached = true;
    }

    public AmountEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        setKeyListener(DigitsKeyListener.getInstance("0123456789.,"));
        setImeOptions(EditorInfo.IME_ACTION_DONE);
        super.setOnFocusChangeListener((v, hasFocus) -> handleFocusChange(this, v, hasFocus));
        addTextChangedListener(amountWatcher);
        watcherAttached = true;
    }
}

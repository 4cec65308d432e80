/*
 * Hosts a PIN entry screen made of a title, subtitle, error text, a dot indicator and a numeric
 * keyboard, all inflated from one layout. The constructor binds those children and registers
 * listener objects on the indicator and on the keyboard's delete and cancel lists, each holding
 * this view. Callers supply Kotlin function callbacks through the setters and style the keyboard
 * and dots through pass-through methods. setError shows a message, marks every dot as an error,
 * shakes the indicator and starts a 50 ms main-thread timer, replacing any timer still pending.
 */
package ru.ralvoza.finance.core.view.pin;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import ru.ralvoza.finance.core.view.text.TextView;

import unnamed.AnimIds;
import unnamed.Checks;
import unnamed.ConsumerAdapter;
import unnamed.ContentState;
import unnamed.ViewLookupsKt;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.DeleteIconLoadedCallback;
import unnamed.DimensionUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorTimerCallback;
import unnamed.KeyboardCancelListener;
import unnamed.KeyboardDeleteListener;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.Observable;
import unnamed.PinChangeListener;
import unnamed.PinCompleteListener;
import unnamed.PinInputBinding;
import unnamed.PopupLayoutIds;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ViewIds4;

public final class PinInputView extends FrameLayout {
    /**
     * Created once in the constructor; every setter reaches the child views through it.
     */
    public final PinInputBinding binding;
    public Function1 onChanged;
    public Function1 onComplete;
    public Function0 onCancel;
    public Function0 onFingerprintClick;
    /**
     * Pending timer from the last non-null setError; disposed and replaced by the next one.
     */
    public Disposable errorResetTimer;

    public PinInputView(Context context) {
        this(context, null, 6, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public PinInputView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Bit 2 of mask decides whether attrs is dropped: the one-argument constructor passes 6 (bit
     * set, attrs becomes null) and the two-argument one passes 4 (bit clear, attrs kept).
     * defStyleAttr is always 0 on this path and defaultMarker is ignored.
     */
    public PinInputView(Context context, AttributeSet attrs, int mask, int defaultMarker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public PinInputView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int id;
        Intrinsics.checkNotNullParameter(context, "context");
        LayoutInflater mInflater = LayoutInflater.from(context);
        // Inflated without attaching so addView adds it explicitly; the binding below wraps this
        // root, cast to ConstraintLayout.
        View rootView = mInflater.inflate(PopupLayoutIds.view_pin_input, this, false);
        addView(rootView);

        // Children are looked up in a fixed order and id tracks the one being searched, so the
        // first child not found is the one named in the exception below.
        id = ViewIds4.pinError;
        TextView pinErrorView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (pinErrorView != null) {
            id = ViewIds4.pinIndicator;
            PinIndicatorView pinIndicatorView = (PinIndicatorView) ViewBindings.findChildViewById(rootView, id);
            if (pinIndicatorView != null) {
                id = ViewIds4.pinKeyboard;
                PinKeyboardView pinKeyboardView = (PinKeyboardView) ViewBindings.findChildViewById(rootView, id);
                if (pinKeyboardView != null) {
                    id = ViewIds4.pinSubtitle;
                    TextView pinSubtitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                    if (pinSubtitleView != null) {
                        id = ViewIds4.pinTitle;
                        TextView pinTitleView = (TextView) ViewBindings.findChildViewById(rootView, id);
                        if (pinTitleView != null) {
                            binding = new PinInputBinding((ConstraintLayout) rootView, pinErrorView, pinIndicatorView, pinKeyboardView, pinSubtitleView, pinTitleView);
                            pinIndicatorView.setOnChangeListener(new PinChangeListener(this));
                            pinIndicatorView.setOnEnterCompleteListener(new PinCompleteListener(this));
                            pinKeyboardView.deleteListeners.add(new KeyboardDeleteListener(this));
                            pinKeyboardView.cancelListeners.add(new KeyboardCancelListener(this));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the stored id into its
        // resource name for the message.
        String name = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    public final Function0 getOnCancel() {
        return onCancel;
    }

    public final Function1 getOnComplete() {
        return onComplete;
    }

    public final Function0 getOnFingerprintClick() {
        return onFingerprintClick;
    }

    public final Function1 getOnPinChanged() {
        return onChanged;
    }

    public final void setButtonBackgroundColor(@ColorInt @Nullable Integer backgroundColor) {
        binding.pinKeyboard.setButtonBackgroundColor(backgroundColor);
    }

    /**
     * Both arguments are optional; the keyboard leaves a property of its keys unchanged when its
     * argument is null.
     */
    public final void setButtonFont(@Nullable Typeface typeFace, @Nullable Integer textSizePixels) {
        binding.pinKeyboard.setFont(typeFace, textSizePixels);
    }

    public final void setButtonTextColor(@ColorInt @Nullable Integer textColor) {
        binding.pinKeyboard.setButtonTextColor(textColor);
    }

    /**
     * Puts the keyboard's left button into text mode, hiding its image.
     */
    public final void setCancel(String cancel) {
        Intrinsics.checkNotNullParameter(cancel, "cancel");
        binding.pinKeyboard.setButtonLeftText(cancel);
    }

    /**
     * The icon is fetched from iconUrl by loadImage; the tint is not applied here but travels with
     * DeleteIconLoadedCallback.
     */
    public final void setDeleteIcon(String iconUrl, Integer tint) {
        Intrinsics.checkNotNullParameter(iconUrl, "iconUrl");
        ViewLookupsKt.loadImage(this, iconUrl, null, new DeleteIconLoadedCallback(this, tint));
    }

    public final void setDotTint(@Nullable @ColorInt Integer inactive, @Nullable @ColorInt Integer active) {
        binding.pinIndicator.setDotTint(inactive, active);
    }

    /**
     * A null error hides the message and returns before touching the dots or the timer, so
     * clearing an error leaves the indicator as it is.
     */
    public final void setError(String error) {
        TextView pinErrorView = binding.pinError;
        Intrinsics.checkNotNullExpressionValue(pinErrorView, "binding.pinError");
        DimensionUtils.setVisible(pinErrorView, error != null);

        TextView pinErrorView2 = binding.pinError;
        Intrinsics.checkNotNullExpressionValue(pinErrorView2, "binding.pinError");
        Checks.setTextSafe(pinErrorView2, error);
        if (error == null) {
            return;
        }

        // Every dot switches to ERROR; dots already in ERROR are skipped by setState's equality
        // check.
        PinIndicatorView pinIndicatorView = binding.pinIndicator;
        Iterator it = pinIndicatorView.dots.iterator();
        while (it.hasNext()) {
            ((PinIndicatorDot) it.next()).setState(ContentState.ERROR);
        }
        pinIndicatorView.completed = true;
        pinIndicatorView.startAnimation(AnimationUtils.loadAnimation(pinIndicatorView.getContext(), AnimIds.shake_shake_shake));

        // Disposing first means two errors in quick succession leave only the second timer
        // running.
        Disposable timer = errorResetTimer;
        if (timer != null) {
            timer.dispose();
        }
        // Fires once after 50 ms on the main thread and passes the tick to ErrorTimerCallback
        // through ConsumerAdapter.
        errorResetTimer = Observable.timer(50, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(new ConsumerAdapter(22, new ErrorTimerCallback(this)));
    }

    public final void setOnCancel(Function0 onCancel) {
        this.onCancel = onCancel;
    }

    public final void setOnComplete(Function1 complete) {
        onComplete = complete;
    }

    public final void setOnFingerprintClick(Function0 onFingerprintClick) {
        this.onFingerprintClick = onFingerprintClick;
    }

    public final void setOnPinChanged(Function1 onPinChanged) {
        onChanged = onPinChanged;
    }

    /**
     * Unlike setTitle, subtitle is not null-checked here and goes straight to setTextSafe.
     */
    public final void setSubtitle(String subtitle) {
        TextView pinSubtitleView = binding.pinSubtitle;
        Intrinsics.checkNotNullExpressionValue(pinSubtitleView, "binding.pinSubtitle");
        Checks.setTextSafe(pinSubtitleView, subtitle);
    }

    public final void setTitle(String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        TextView pinTitleView = binding.pinTitle;
        Intrinsics.checkNotNullExpressionValue(pinTitleView, "binding.pinTitle");
        Checks.setTextSafe(pinTitleView, title);
    }
}

/*
 * An on-screen numeric keypad that inflates eleven character keys and a delete key, each inside a
 * FrameLayout container, and binds them into KeyboardViewBinding. Every container gets a
 * ClickRouter around a handler that is given this view. Digit and dot keys use a
 * KeyboardKeyClickHandler holding the key's string, and the delete key uses a
 * KeyboardDeleteHandler. Each container also gets a PressFeedbackTouchListener that acts on its
 * inner key view. onInsert and onDelete are public callbacks that start out null. The styling
 * methods apply colour, size or typeface to all eleven text keys, and an image and tint to the
 * delete icon.
 */
package ru.ralvoza.finance.core.view.keyboard;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.WeakHashMap;

import unnamed.ClickRouter;
import unnamed.DimensionUtils;
import unnamed.KeyboardDeleteHandler;
import unnamed.KeyboardKeyClickHandler;
import unnamed.KeyboardViewBinding;
import unnamed.PivotOnLayoutListener;
import unnamed.PopupLayoutIds;
import unnamed.PressFeedbackTouchListener;
import unnamed.ViewLookupsKt;
import androidx.core.view.ViewCompat;
import unnamed.ViewIds4;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class KeyboardView extends FrameLayout {
    public final KeyboardViewBinding binding;

    /**
     * Both callbacks stay null until a caller sets them.
     */
    public Function0 onDelete;
    public Function1 onInsert;

    public KeyboardView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        final View inflatedView = LayoutInflater.from(context).inflate(PopupLayoutIds.view_keyboard, this, false);
        addView(inflatedView);

        int missingId;
        // Every failed lookup breaks out of this labelled block to the throw below it. Success
        // returns from inside the block, so the throw runs only when a view is missing.
        bind:
        {
            // missingId is set before each lookup, so the exception names the first id that was
            // not found, from key0 through keyDotContainer.
            missingId = ViewIds4.key0;
            final TextView key0 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key0 == null) break bind;
            missingId = ViewIds4.key0Container;
            final FrameLayout key0Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key0Container == null) break bind;
            missingId = ViewIds4.key1;
            final TextView key1 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key1 == null) break bind;
            missingId = ViewIds4.key1Container;
            final FrameLayout key1Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key1Container == null) break bind;
            missingId = ViewIds4.key2;
            final TextView key2 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key2 == null) break bind;
            missingId = ViewIds4.key2Container;
            final FrameLayout key2Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key2Container == null) break bind;
            missingId = ViewIds4.key3;
            final TextView key3 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key3 == null) break bind;
            missingId = ViewIds4.key3Container;
            final FrameLayout key3Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key3Container == null) break bind;
            missingId = ViewIds4.key4;
            final TextView key4 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key4 == null) break bind;
            missingId = ViewIds4.key4Container;
            final FrameLayout key4Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key4Container == null) break bind;
            missingId = ViewIds4.key5;
            final TextView key5 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key5 == null) break bind;
            missingId = ViewIds4.key5Container;
            final FrameLayout key5Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key5Container == null) break bind;
            missingId = ViewIds4.key6;
            final TextView key6 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key6 == null) break bind;
            missingId = ViewIds4.key6Container;
            final FrameLayout key6Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key6Container == null) break bind;
            missingId = ViewIds4.key7;
            final TextView key7 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key7 == null) break bind;
            missingId = ViewIds4.key7Container;
            final FrameLayout key7Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key7Container == null) break bind;
            missingId = ViewIds4.key8;
            final TextView key8 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key8 == null) break bind;
            missingId = ViewIds4.key8Container;
            final FrameLayout key8Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key8Container == null) break bind;
            missingId = ViewIds4.key9;
            final TextView key9 = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key9 == null) break bind;
            missingId = ViewIds4.key9Container;
            final FrameLayout key9Container = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (key9Container == null) break bind;
            missingId = ViewIds4.keyDelete;
            final ImageView keyDelete = (ImageView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (keyDelete == null) break bind;
            missingId = ViewIds4.keyDeleteContainer;
            final FrameLayout keyDeleteContainer = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (keyDeleteContainer == null) break bind;
            missingId = ViewIds4.keyDot;
            final TextView keyDot = (TextView) ViewBindings.findChildViewById(inflatedView, missingId);
            if (keyDot == null) break bind;
            missingId = ViewIds4.keyDotContainer;
            final FrameLayout keyDotContainer = (FrameLayout) ViewBindings.findChildViewById(inflatedView, missingId);
            if (keyDotContainer == null) break bind;

            // binding is assigned only after all twenty-four views resolve. The failure path
            // leaves the constructor by throwing.
            this.binding = new KeyboardViewBinding((ConstraintLayout) inflatedView, key0,
                    key0Container, key1, key1Container, key2, key2Container,
                    key3, key3Container, key4, key4Container, key5,
                    key5Container, key6, key6Container, key7, key7Container,
                    key8, key8Container, key9, key9Container, keyDelete,
                    keyDeleteContainer, keyDot, keyDotContainer);

            // Each key passes its literal string to its handler. The dot key always passes ".",
            // whatever separator the locale uses.
            bindKey(key1Container, key1, "1");
            bindKey(key2Container, key2, "2");
            bindKey(key3Container, key3, "3");
            bindKey(key4Container, key4, "4");
            bindKey(key5Container, key5, "5");
            bindKey(key6Container, key6, "6");
            bindKey(key7Container, key7, "7");
            bindKey(key8Container, key8, "8");
            bindKey(key9Container, key9, "9");
            bindKey(keyDotContainer, keyDot, ".");
            bindKey(key0Container, key0, "0");

            // The delete key skips bindKey because its handler carries no key string.
            setupKeyView(keyDeleteContainer, keyDelete, new KeyboardDeleteHandler(this));
            return;
        }
        final String resourceName = inflatedView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final void bindKey(FrameLayout container, TextView keyView, final String key) {
        setupKeyView(container, keyView, new KeyboardKeyClickHandler(this, key));
    }

    /**
     * Click and touch listeners go on the container, so the whole cell reacts. The press feedback
     * listener and the pivot work on the inner view.
     */
    public static void setupKeyView(FrameLayout container, View view, Function1 func) {
        container.setOnClickListener(new ClickRouter(13, func));

        container.setOnTouchListener(new PressFeedbackTouchListener(view, container));


        // Pivot at the bottom centre of the key content
        if (ViewCompat.isAttachedToWindow(view) && !view.isLayoutRequested()) {
            view.setPivotY(view.getHeight());
            view.setPivotX(view.getWidth() / 2.0f);
        } else {
            view.addOnLayoutChangeListener(new PivotOnLayoutListener(0, view));
        }
    }

    public KeyboardView(Context context) { this(context, null, 0); }

    public final Function0 getOnDelete() {
        return onDelete;
    }

    public final void setOnDelete(Function0 onDelete) {
        this.onDelete = onDelete;
    }

    public final Function1 getOnInsert() {
        return onInsert;
    }

    public final void setOnInsert(Function1 onInsert) {
        this.onInsert = onInsert;
    }

    /**
     * loadImage runs on every call. A non-null tint is applied as a colour filter. imageResult
     * stays null when no tint is given, so the filter is cleared and calling with null removes an
     * earlier tint.
     */
    public final void setDeleteIcon(String url, Integer tint) {
        final KeyboardViewBinding b = this.binding;
        final ImageView icon = b.keyDelete;
        Unit imageResult = null;
        ViewLookupsKt.loadImage(icon, url);

        final ImageView icon2 = b.keyDelete;
        if (tint != null) {
            int c = tint.intValue();
            icon2.setColorFilter(c);
            imageResult = Unit.INSTANCE;
        }

        if (imageResult == null) {
            icon2.clearColorFilter();
        }
    }

    /**
     * Only the eleven text keys change. The delete key is an image and is styled through
     * setDeleteIcon.
     */
    public final void setKeyTextColor(int color) {
        final KeyboardViewBinding b = this.binding;
        b.key1.setTextColor(color);
        b.key2.setTextColor(color);
        b.key3.setTextColor(color);
        b.key4.setTextColor(color);
        b.key5.setTextColor(color);
        b.key6.setTextColor(color);
        b.key7.setTextColor(color);
        b.key8.setTextColor(color);
        b.key9.setTextColor(color);
        b.keyDot.setTextColor(color);
        b.key0.setTextColor(color);
    }

    /**
     * TextView.setTextSize(float) reads the value in scaled pixels.
     */
    public final void setKeyTextSize(float textSize) {
        final KeyboardViewBinding b = this.binding;
        b.key1.setTextSize(textSize);
        b.key2.setTextSize(textSize);
        b.key3.setTextSize(textSize);
        b.key4.setTextSize(textSize);
        b.key5.setTextSize(textSize);
        b.key6.setTextSize(textSize);
        b.key7.setTextSize(textSize);
        b.key8.setTextSize(textSize);
        b.key9.setTextSize(textSize);
        b.keyDot.setTextSize(textSize);
        b.key0.setTextSize(textSize);
    }

    /**
     * Applies the same typeface to all eleven text keys. The delete icon is not affected.
     */
    public final void setKeyTypeface(Typeface typeface) {
        final KeyboardViewBinding b = this.binding;
        b.key1.setTypeface(typeface);
        b.key2.setTypeface(typeface);
        b.key3.setTypeface(typeface);
        b.key4.setTypeface(typeface);
        b.key5.setTypeface(typeface);
        b.key6.setTypeface(typeface);
        b.key7.setTypeface(typeface);
        b.key8.setTypeface(typeface);
        b.key9.setTypeface(typeface);
        b.keyDot.setTypeface(typeface);
        b.key0.setTypeface(typeface);
    }

    public KeyboardView(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }
}

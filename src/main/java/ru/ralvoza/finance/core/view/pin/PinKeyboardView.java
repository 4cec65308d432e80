/*
 * Provides a numeric PIN keyboard of ten digit keys plus a delete button, a left button that shows
 * either text or an image, and a right image button. Each constructor inflates the binding,
 * creates the listener lists, reads XML attributes when given, then wires clicks in
 * setupListeners; that order lets the attributes decide how the left and right buttons start.
 * Digit clicks come back through onKeyClick, which gives haptic feedback and passes the key's
 * character to every keyListeners entry. The delete and right buttons are kept mutually exclusive
 * by their visibility setters, and the styling methods apply only non-null arguments.
 */
package ru.ralvoza.finance.core.view.pin;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.HapticFeedbackConstants;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import java.util.LinkedList;
import java.util.List;

import unnamed.Checks;
import unnamed.KeyboardClickListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PinKeyboardBinding;
import unnamed.StyleableAttributes;
import kotlin.jvm.functions.Function1;

public final class PinKeyboardView extends FrameLayout {

    public final PinKeyboardBinding binding;

    /**
     * Each entry is invoked as a Function1 with the pressed key's Character.
     */
    public final LinkedList keyListeners;

    public final LinkedList buttonListeners;

    /**
     * Filled from outside, for example by PinInputView, which adds its own listener objects here
     * and to cancelListeners.
     */
    public final LinkedList deleteListeners;

    public final LinkedList cancelListeners;

    public final LinkedList hapticListeners;

    /**
     * One shared instance set on all ten digit keys; onKeyClick tells keys apart by their tag, not
     * by listener.
     */
    public final View.OnClickListener keyClickListener;

    /**
     * Set only by readAttributes; null falls back to an empty label in setupListeners.
     */
    public String leftButtonText;
    /**
     * -1 means no drawable; setupListeners uses a drawable only when its id is above 0.
     */
    @DrawableRes
    public int leftDrawableId;
    @DrawableRes
    public int rightDrawableId;

    /**
     * Skips readAttributes, so the left button starts as empty text and the right button gets no
     * drawable from setupListeners.
     */
    public PinKeyboardView(Context context) {
        super(context);
        this.binding = PinKeyboardBinding.inflate(LayoutInflater.from(getContext()), this);
        this.keyListeners = new LinkedList();
        this.buttonListeners = new LinkedList();
        this.deleteListeners = new LinkedList();
        this.cancelListeners = new LinkedList();
        this.hapticListeners = new LinkedList();
        this.keyClickListener = new KeyboardClickListener(this, 0);
        this.leftDrawableId = -1;
        this.rightDrawableId = -1;
        setupListeners();
    }

    public PinKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.binding = PinKeyboardBinding.inflate(LayoutInflater.from(getContext()), this);
        this.keyListeners = new LinkedList();
        this.buttonListeners = new LinkedList();
        this.deleteListeners = new LinkedList();
        this.cancelListeners = new LinkedList();
        this.hapticListeners = new LinkedList();
        this.keyClickListener = new KeyboardClickListener(this, 0);
        this.leftDrawableId = -1;
        this.rightDrawableId = -1;
        readAttributes(attrs);
        setupListeners();
    }

    public PinKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.binding = PinKeyboardBinding.inflate(LayoutInflater.from(getContext()), this);
        this.keyListeners = new LinkedList();
        this.buttonListeners = new LinkedList();
        this.deleteListeners = new LinkedList();
        this.cancelListeners = new LinkedList();
        this.hapticListeners = new LinkedList();
        this.keyClickListener = new KeyboardClickListener(this, 0);
        this.leftDrawableId = -1;
        this.rightDrawableId = -1;
        readAttributes(attrs);
        setupListeners();
    }

    /**
     * Order is 1 through 9 then 0; these are the key text views, so the styling methods change
     * them and not the key containers.
     */
    private final List<TextView> getKeyTextsList() {
        return CollectionsKt.listOf(this.binding.key1Text, this.binding.key2Text, this.binding.key3Text, this.binding.key4Text, this.binding.key5Text, this.binding.key6Text, this.binding.key7Text, this.binding.key8Text, this.binding.key9Text, this.binding.key0Text);
    }

    /**
     * Clickable key containers in the same 1–9, 0 order; onKeyClick expects each to carry its
     * digit as a String tag.
     */
    private final List<View> getKeysList() {
        return CollectionsKt.listOf(this.binding.key1, this.binding.key2, this.binding.key3, this.binding.key4, this.binding.key5, this.binding.key6, this.binding.key7, this.binding.key8, this.binding.key9, this.binding.key0);
    }

    /**
     * XML attributes override the field defaults; an absent attribute keeps -1 or null because the
     * current value is passed as the fallback.
     */
    public final void readAttributes(AttributeSet attrs) {
        Resources.Theme theme = getContext().getTheme();
        // Without attrs nothing is read and the defaults set in the constructor stay.
        if (attrs == null) {
            return;
        }
        TypedArray styled = theme.obtainStyledAttributes(attrs, StyleableAttributes.PinKeyboardView, 0, 0);
        Intrinsics.checkNotNullExpressionValue(styled, "context.theme.obtainStyl\u2026boardView, 0, 0\n        )");
        this.leftButtonText = styled.getString(StyleableAttributes.PinKeyboardView_textButtonLeft);
        this.leftDrawableId = styled.getResourceId(StyleableAttributes.PinKeyboardView_drawableButtonLeft, this.leftDrawableId);
        this.rightDrawableId = styled.getResourceId(StyleableAttributes.PinKeyboardView_drawableButtonRight, this.rightDrawableId);
        // Recycled after reading, as TypedArray requires; nothing reads styled afterwards.
        styled.recycle();
    }

    public final void setupListeners() {
        // Null entries from the binding are skipped and the remaining keys are still wired.
        for (View view : getKeysList()) {
            if (view != null) {
                view.setOnClickListener(this.keyClickListener);
            }
        }
        // Each other button gets its own KeyboardClickListener with a distinct code: 1 delete, 2
        // left text, 3 left image, 4 right; digit keys share code 0.
        this.binding.buttonDelete.setOnClickListener(new KeyboardClickListener(this, 1));
        this.binding.buttonAdditionalLeftText.setOnClickListener(new KeyboardClickListener(this, 2));
        View leftButton = this.binding.buttonAdditionalLeftImage;
        leftButton.setOnClickListener(new KeyboardClickListener(this, 3));
        this.binding.buttonAdditionalRight.setOnClickListener(new KeyboardClickListener(this, 4));
        // Example: with drawableButtonLeft set in XML the id is positive and the image replaces
        // the text; with neither attribute leftDrawableId stays -1 and the text view shows an
        // empty string.
        int leftDrawable = this.leftDrawableId;
        if (leftDrawable > 0) {
            setButtonLeftDrawable(leftDrawable);
        } else {
            String buttonLeftText = this.leftButtonText;
            setButtonLeftText(buttonLeftText != null ? buttonLeftText : "");
        }
        int rightDrawable = this.rightDrawableId;
        if (rightDrawable > 0) {
            setButtonRightDrawable(rightDrawable);
        }
        // In the layout editor the right button is shown, which also hides the delete button
        // through setRightButtonVisibility.
        if (isInEditMode()) {
            setRightButtonVisibility(true);
        }
    }

    /**
     * Takes the keyboard as an argument rather than using this. A null or non-String tag ends the
     * call silently; otherwise only the tag's first character is sent, so tags must be non-empty.
     */
    public static void onKeyClick(PinKeyboardView value, View view) {
        char charAt;
        Intrinsics.checkNotNullParameter(value, "this$0");
        Object tag = view.getTag();
        String str = tag instanceof String ? (String) tag : null;
        if (str == null) {
            return;
        }
        charAt = str.charAt(0);
        // Haptic feedback fires once per accepted press, before the listeners and only after a
        // usable tag is found.
        value.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        for (Object next : value.keyListeners) {
            ((Function1) next).invoke(Character.valueOf(charAt));
        }
    }

    /**
     * A null colour leaves every key unchanged; the colour goes on the key text views.
     */
    public final void setButtonBackgroundColor(@Nullable @ColorInt Integer backgroundColor) {
        List<TextView> keysList = getKeyTextsList();
        if (backgroundColor != null) {
            for (TextView view : keysList) {
                if (view != null) {
                    view.setBackgroundColor(backgroundColor.intValue());
                }
            }
        }
    }

    /**
     * Showing delete hides the right button; hiding it leaves the right button as it was. The two
     * setters cannot loop because each calls the other only with false.
     */
    public final void setDeleteButtonVisibility(boolean visible) {
        this.binding.buttonDelete.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            setRightButtonVisibility(false);
        }
    }

    /**
     * A null tint clears any earlier tint list; the tint is set before the drawable.
     */
    public final void setDeleteDrawable(@NonNull Drawable drawable, @ColorInt @Nullable Integer tint) {
        Intrinsics.checkNotNullParameter(drawable, "drawable");
        ImageView imageView = this.binding.buttonDelete;
        imageView.setImageTintList(tint != null ? ColorStateList.valueOf(tint.intValue()) : null);
        imageView.setImageDrawable(drawable);
    }

    /**
     * Each argument is applied independently; the size goes to setTextSize(float), which TextView
     * reads as scaled pixels (sp).
     */
    public final void setFont(@Nullable Typeface typeFace, @Nullable Integer textSizePixels) {
        List<TextView> keyTexts = this.getKeyTextsList();
        for (TextView textView : keyTexts) {
            if (textView == null) continue;
            if (typeFace != null) {
                textView.setTypeface(typeFace);
            }
            if (textSizePixels != null) {
                textView.setTextSize((float) textSizePixels.intValue());
            }
        }
    }

    /**
     * Switches the left button to text mode by hiding the image and showing the text view, then
     * sets the text.
     */
    public final void setButtonLeftText(@NonNull String textButtonBack) {
        Intrinsics.checkNotNullParameter(textButtonBack, "textButtonBack");
        ImageView leftImage = this.binding.buttonAdditionalLeftImage;
        Intrinsics.checkNotNullExpressionValue(leftImage, "binding.buttonAdditionalLeftImage");
        leftImage.setVisibility(View.GONE);
        TextView leftText = this.binding.buttonAdditionalLeftText;
        Intrinsics.checkNotNullExpressionValue(leftText, "binding.buttonAdditionalLeftText");
        leftText.setVisibility(View.VISIBLE);

        TextView leftText2 = this.binding.buttonAdditionalLeftText;
        Intrinsics.checkNotNullExpressionValue(leftText2, "binding.buttonAdditionalLeftText");
        Checks.setTextSafe(leftText2, textButtonBack);
    }

    /**
     * Same switch as the String overload, with the text taken from a string resource.
     */
    public final void setButtonLeftText(@StringRes int buttonTextId) {

        ImageView leftImage = this.binding.buttonAdditionalLeftImage;
        Intrinsics.checkNotNullExpressionValue(leftImage, "binding.buttonAdditionalLeftImage");
        leftImage.setVisibility(View.GONE);
        TextView leftText = this.binding.buttonAdditionalLeftText;
        Intrinsics.checkNotNullExpressionValue(leftText, "binding.buttonAdditionalLeftText");
        leftText.setVisibility(View.VISIBLE);

        this.binding.buttonAdditionalLeftText.setText(buttonTextId);
    }

    /**
     * Opposite switch to the text overloads: image shown, text hidden, then the resource loaded.
     */
    public final void setButtonLeftDrawable(@DrawableRes int buttonDrawableRes) {

        ImageView leftImage = this.binding.buttonAdditionalLeftImage;
        Intrinsics.checkNotNullExpressionValue(leftImage, "binding.buttonAdditionalLeftImage");
        leftImage.setVisibility(View.VISIBLE);
        TextView leftText = this.binding.buttonAdditionalLeftText;
        Intrinsics.checkNotNullExpressionValue(leftText, "binding.buttonAdditionalLeftText");
        leftText.setVisibility(View.GONE);

        this.binding.buttonAdditionalLeftImage.setImageResource(buttonDrawableRes);
    }

    /**
     * Changes only the image; whether it shows is left to setRightButtonVisibility.
     */
    public final void setButtonRightDrawable(@DrawableRes int buttonDrawableRes) {
        this.binding.buttonAdditionalRight.setImageResource(buttonDrawableRes);
    }

    /**
     * Unlike the resource overload this leaves visibility alone, so the image appears only if the
     * left button is already in image mode.
     */
    public final void setButtonLeftDrawable(@NonNull Drawable drawable, @ColorInt @Nullable Integer tint) {

        Intrinsics.checkNotNullParameter(drawable, "drawable");

        ImageView leftImage = this.binding.buttonAdditionalLeftImage;
        leftImage.setImageTintList(tint != null ? ColorStateList.valueOf(tint.intValue()) : null);
        leftImage.setImageDrawable(drawable);
    }

    public final void setButtonTextColor(@ColorInt @Nullable Integer textColor) {
        List<TextView> keysList = getKeyTextsList();
        if (textColor != null) {
            for (TextView view : keysList) {
                if (view != null) {
                    view.setTextColor(textColor.intValue());
                }
            }
        }
    }

    /**
     * Exactly one of the left text and image is visible after this call.
     */
    public final void setLeftButtonImageVisibility(boolean visible) {
        TextView leftText = this.binding.buttonAdditionalLeftText;
        Intrinsics.checkNotNullExpressionValue(leftText, "binding.buttonAdditionalLeftText");
        leftText.setVisibility(!visible ? View.VISIBLE : View.GONE);
        ImageView imageView = this.binding.buttonAdditionalLeftImage;
        imageView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Mirror of setDeleteButtonVisibility: showing the right button hides delete, hiding it leaves
     * delete unchanged.
     */
    public final void setRightButtonVisibility(boolean visible) {
        this.binding.buttonAdditionalRight.setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            setDeleteButtonVisibility(false);
        }
    }
}

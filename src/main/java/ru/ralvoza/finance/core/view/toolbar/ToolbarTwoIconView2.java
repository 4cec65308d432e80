/*
 * A toolbar frame that inflates its layout binding into itself, then in initViews finds its
 * children by id and, when XML attributes are given, applies title, left, right and additional
 * icons, a right text button, colors, ticker and visibilities. After that, screens drive the same
 * children through setters for text, icons, colors, margins, alpha and click handlers. The icon
 * setters tie each button's enabled state to whether a drawable was given, and
 * setOnRightClickListener picks its target from that state, so icons or right text must be set
 * before the right click handler. Most setters throw Kotlin's uninitialized-property exception
 * when the child field they use is null.
 */
package ru.ralvoza.finance.core.view.toolbar;

import ru.ralvoza.finance.widgets.IconWord;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ActionClickListener;
import kotlin.jvm.internal.Intrinsics;
import unnamed.StringResources;
import unnamed.StyleableAttributes;
import androidx.appcompat.content.res.AppCompatResources;
import unnamed.ToolbarTwoIconBinding;
import androidx.core.content.ContextCompat;
import unnamed.ViewIds4;
import androidx.core.content.res.ResourcesCompat;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;

public final class ToolbarTwoIconView2 extends FrameLayout {

    /**
     * Child views filled in by initViews from the inflated layout; they stay null only if
     * initViews has not run.
     */
    public ImageView additionalButton;
    public LinearLayout additionalContainer;
    public ImageView leftButton;
    public ImageView rightButton;
    public ImageView rightButtonCounter;
    public TextView rightTextButton;
    public TextView subtitleTextView;
    public TextView tickerTextView;
    public TextView titleTextView;
    public View titlesView;
    public View underline;
    /** The words under the right and additional icons, shown once a screen gives one (setRightIconWord, setAdditionalIconWord). */
    public TextView rightButtonWord;
    public TextView additionalButtonWord;

    /**
     * Field initializers run after super() and before each constructor body, so the binding exists
     * before initViews looks up children by id.
     */
    public final ToolbarTwoIconBinding binding = ToolbarTwoIconBinding.inflate(LayoutInflater.from(getContext()), this);
    /**
     * Simple class name from Kotlin reflection, used only as the log tag when attribute styling
     * fails.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(ToolbarTwoIconView2.class).getSimpleName();

    /**
     * Equals View.VISIBLE, so passing it as a visibility shows the view; it is also the default
     * for the title and subtitle visibility attributes.
     */
    public static final int DEFAULT_VALUE = 0;

    public final ToolbarTwoIconBinding getBinding() {
        return this.binding;
    }

    /**
     * No attrs here, so initViews only binds children and applies no XML styling.
     */
    public ToolbarTwoIconView2(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(null);
    }

    public ToolbarTwoIconView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(attrs);
    }

    public ToolbarTwoIconView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        Intrinsics.checkNotNullParameter(context, "context");
        initViews(attrs);
    }

    public final void initViews(AttributeSet attrs) {
        // These checked lookups sit outside the try below, so a layout missing any of these ids
        // throws from the constructor instead of being logged.
        View findViewById = findViewById(ViewIds4.viewTitles);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.viewTitles)");
        this.titlesView = findViewById;
        View findViewById2 = findViewById(ViewIds4.toolbar_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.toolbar_title)");
        this.titleTextView = (TextView) findViewById2;
        View findViewById3 = findViewById(ViewIds4.toolbar_subtitle);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.toolbar_subtitle)");
        this.subtitleTextView = (TextView) findViewById3;
        View findViewById4 = findViewById(ViewIds4.toolbar_left_button);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.toolbar_left_button)");
        this.leftButton = (ImageView) findViewById4;
        View findViewById5 = findViewById(ViewIds4.toolbar_right_button);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.toolbar_right_button)");
        this.rightButton = (ImageView) findViewById5;
        View findViewById6 = findViewById(ViewIds4.toolbar_right_button_counter);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.toolbar_right_button_counter)");
        this.rightButtonCounter = (ImageView) findViewById6;
        View findViewById7 = findViewById(ViewIds4.toolbar_right_text_button);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.toolbar_right_text_button)");
        this.rightTextButton = (TextView) findViewById7;
        View findViewById8 = findViewById(ViewIds4.toolbar_additional_button);
        Intrinsics.checkNotNullExpressionValue(findViewById8, "findViewById(R.id.toolbar_additional_button)");
        this.additionalButton = (ImageView) findViewById8;
        View findViewById9 = findViewById(ViewIds4.toolbar_additional_container);
        Intrinsics.checkNotNullExpressionValue(findViewById9, "findViewById(R.id.toolbar_additional_container)");
        this.additionalContainer = (LinearLayout) findViewById9;
        View findViewById10 = findViewById(ViewIds4.toolbar_ticker);
        Intrinsics.checkNotNullExpressionValue(findViewById10, "findViewById(R.id.toolbar_ticker)");
        this.tickerTextView = (TextView) findViewById10;
        View findViewById11 = findViewById(ViewIds4.underline);
        Intrinsics.checkNotNullExpressionValue(findViewById11, "findViewById(R.id.underline)");
        this.underline = findViewById11;
        // Unlike the lookups above, these two are unchecked, so a layout without these ids leaves
        // the word fields null.
        this.rightButtonWord = findViewById(ru.ralvoza.finance.R.id.toolbar_right_button_word);
        this.additionalButtonWord = findViewById(ru.ralvoza.finance.R.id.toolbar_additional_button_word);
        // A null attrs skips all styling; children keep whatever the layout gives them.
        if (attrs != null) {
            // No default style attribute or style resource is given, so only the values in attrs
            // and any style it names are read; the array is released in the finally block.
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attrs, StyleableAttributes.ToolbarTwoIconView2, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026       0, 0\n            )");
            try {
                String string = obtainStyledAttributes.getString(StyleableAttributes.ToolbarTwoIconView2_title_text);
                // Title text is set only when the attribute is present and non-empty, so an empty
                // value keeps the layout's own text.
                if (!(string == null || string.length() == 0)) {
                    TextView textView = this.titleTextView;
                    if (textView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
                        throw null;
                    }
                    textView.setText(string);
                }
                // A missing attribute yields -1, and the > 0 test also treats 0 as no icon.
                int resourceId = obtainStyledAttributes.getResourceId(StyleableAttributes.ToolbarTwoIconView2_icon_left, -1);
                if (resourceId > 0) {
                    Resources resources = getResources();
                    setLeftIcon(ResourcesCompat.getDrawable(resources, resourceId, null));
                    ImageView imageView = this.leftButton;
                    if (imageView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("leftButton");
                        throw null;
                    }
                    imageView.setEnabled(true);
                } else {
                    ImageView imageView2 = this.leftButton;
                    if (imageView2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("leftButton");
                        throw null;
                    }
                    imageView2.setEnabled(false);
                }
                int resourceId2 = obtainStyledAttributes.getResourceId(StyleableAttributes.ToolbarTwoIconView2_icon_right, -1);
                if (resourceId2 > 0) {
                    Resources resources2 = getResources();
                    setRightIcon(ResourcesCompat.getDrawable(resources2, resourceId2, null));
                    ImageView imageView3 = this.rightButton;
                    if (imageView3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightButton");
                        throw null;
                    }
                    imageView3.setEnabled(true);
                } else {
                    ImageView imageView4 = this.rightButton;
                    if (imageView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("rightButton");
                        throw null;
                    }
                    imageView4.setEnabled(false);
                    // The text button is read only when there is no right icon, and its color only
                    // when its text is given.
                    int resourceId3 = obtainStyledAttributes.getResourceId(StyleableAttributes.ToolbarTwoIconView2_right_text_button, -1);
                    if (resourceId3 > 0) {
                        setRightButtonText(resourceId3);
                        int resourceId4 = obtainStyledAttributes.getResourceId(StyleableAttributes.ToolbarTwoIconView2_right_text_button_color, -1);
                        if (resourceId4 > 0) {
                            setRightButtonTextColor(resourceId4);
                        }
                    }
                }
                int resourceId5 = obtainStyledAttributes.getResourceId(StyleableAttributes.ToolbarTwoIconView2_icon_additional, -1);
                if (resourceId5 > 0) {
                    Resources resources3 = getResources();
                    setAdditionalIcon(ResourcesCompat.getDrawable(resources3, resourceId5, null));
                    ImageView imageView5 = this.additionalButton;
                    if (imageView5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("additionalButton");
                        throw null;
                    }
                    imageView5.setEnabled(true);
                } else {
                    setAdditionalIcon((Drawable) null);
                    ImageView imageView6 = this.additionalButton;
                    if (imageView6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("additionalButton");
                        throw null;
                    }
                    imageView6.setEnabled(false);
                }
                // Color attributes are read as resource ids and resolved with
                // ContextCompat.getColor, so they must name color resources, not literal colors.
                int resourceId6 = obtainStyledAttributes.getResourceId(StyleableAttributes.ToolbarTwoIconView2_title_color, -1);
                if (resourceId6 > 0) {
                    setTitleColor(resourceId6);
                }
                int resourceId7 = obtainStyledAttributes.getResourceId(StyleableAttributes.ToolbarTwoIconView2_subtitle_color, -1);
                if (resourceId7 > 0) {
                    setSubtitleColor(resourceId7);
                }
                // An absent ticker attribute gives null, which hides the ticker.
                setTicker(obtainStyledAttributes.getString(StyleableAttributes.ToolbarTwoIconView2_ticker_text));
                // Only VISIBLE (0) survives these setters; any other value, such as 4 for
                // INVISIBLE, becomes GONE. The underline defaults to 8 (GONE), so it shows only
                // when the attribute gives 0.
                setVisibilityTitle(obtainStyledAttributes.getInteger(StyleableAttributes.ToolbarTwoIconView2_visibility_title, DEFAULT_VALUE));
                setVisibilitySubtitle(obtainStyledAttributes.getInteger(StyleableAttributes.ToolbarTwoIconView2_visibility_subtitle, DEFAULT_VALUE));
                setVisibilityUnderline(obtainStyledAttributes.getInteger(StyleableAttributes.ToolbarTwoIconView2_visibility_underline, 8));
            } catch (Throwable th) {
                th.printStackTrace();
                Log.e(this.tag, "Can't draw toolbar");
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }

    /**
     * Resolves the id against the view's context and delegates to the Drawable overload, which
     * also sets enabled and visibility.
     */
    public final void setAdditionalIcon(int icon) {
        setAdditionalIcon(AppCompatResources.getDrawable(getContext(), icon));
    }

    public final void setLeftIcon(int icon) {
        setLeftIcon(AppCompatResources.getDrawable(getContext(), icon));
    }

    /** Shows or hides the left (back) button. */
    public final void setLeftIconVisible(boolean visible) {
        // Unlike the other setters, a null leftButton is skipped silently here; GONE also frees
        // the button's layout space.
        if (leftButton != null) {
            leftButton.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * View keeps one click listener, so a later call replaces this one; clicks are not delivered
     * while the button is disabled, that is, while it has no icon.
     */
    public final void setOnAdditionalButtonClickListener(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "clickListener");
        ImageView imageView = this.additionalButton;
        if (imageView != null) {
            imageView.setOnClickListener(new ActionClickListener(function0, 16));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("additionalButton");
            throw null;
        }
    }

    /**
     * The left button is disabled while it has no icon, so a handler set here does not fire until
     * an icon is given.
     */
    public final void setOnLeftClickListener(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "clickListener");
        ImageView imageView = this.leftButton;
        if (imageView != null) {
            imageView.setOnClickListener(new ActionClickListener(function0, 15));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftButton");
            throw null;
        }
    }

    /**
     * Goes to the icon when it is enabled, else to the text button when it is VISIBLE (0), else is
     * dropped. Example: XML with right_text_button but no icon_right leaves the icon disabled and
     * the text visible, so the handler lands on the text. A later setRightIcon does not move the
     * handler.
     */
    public final void setOnRightClickListener(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "clickListener");
        ImageView imageView = this.rightButton;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rightButton");
            throw null;
        } else if (imageView.isEnabled()) {
            ImageView imageView2 = this.rightButton;
            if (imageView2 != null) {
                imageView2.setOnClickListener(new ActionClickListener(function0, 17));
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightButton");
                throw null;
            }
        } else {
            TextView textView = this.rightTextButton;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rightTextButton");
                throw null;
            } else if (textView.getVisibility() == 0) {
                TextView textView2 = this.rightTextButton;
                if (textView2 != null) {
                    textView2.setOnClickListener(new ActionClickListener(function0, 18));
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("rightTextButton");
                    throw null;
                }
            }
        }
    }

    /**
     * Takes a color resource id, resolved against the view's context.
     */
    public final void setRightButtonTextColor(int ColorRes) {
        TextView textView = this.rightTextButton;
        if (textView != null) {
            textView.setTextColor(ContextCompat.getColor(getContext(), ColorRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightTextButton");
            throw null;
        }
    }

    public final void setRightIcon(int icon) {
        setRightIcon(AppCompatResources.getDrawable(getContext(), icon));
    }

    /**
     * The int is a string resource id that setText resolves; the instanceof test also fails on
     * null, which then throws.
     */
    public final void setSubtitle(int text) {
        View view = this.subtitleTextView;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
    }

    /**
     * Takes a color resource id; a null subtitle view throws through the instanceof check.
     */
    public final void setSubtitleColor(int ColorRes) {
        View view = this.subtitleTextView;
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), ColorRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
    }

    public final void setTitle(int text) {
        View view = this.titleTextView;
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    public final void setTitleColor(int ColorRes) {
        View view = this.titleTextView;
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(ContextCompat.getColor(getContext(), ColorRes));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    /**
     * A null text shows the empty_string resource rather than passing null to setText.
     */
    public final void setSubtitle(SpannableString text) {
        TextView textView = this.subtitleTextView;
        if (textView != null) {
            textView.setText(text == null ? getContext().getString(StringResources.empty_string) : text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
            throw null;
        }
    }

    public final void setTitle(String text) {
        TextView textView = this.titleTextView;
        if (textView != null) {
            textView.setText(text == null ? getContext().getString(StringResources.empty_string) : text);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    /**
     * A null icon disables and hides the button (GONE); a non-null one enables it and shows it
     * through DEFAULT_VALUE, which is VISIBLE.
     */
    public final void setAdditionalIcon(Drawable icon) {
        ImageView imageView = this.additionalButton;
        if (imageView != null) {
            imageView.setImageDrawable(icon);
            View view = this.additionalButton;
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("additionalButton");
                throw null;
            }
            view.setEnabled(icon != null);
            ImageView imageView2 = this.additionalButton;
            if (imageView2 != null) {
                imageView2.setVisibility(icon == null ? View.GONE : DEFAULT_VALUE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("additionalButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("additionalButton");
            throw null;
        }
    }

    /**
     * Enabled exactly when a drawable is given, while visibility never changes, so a null icon
     * leaves an empty, disabled button in place.
     */
    public final void setLeftIcon(Drawable icon) {
        ImageView imageView = this.leftButton;
        if (imageView != null) {
            imageView.setImageDrawable(icon);
            View view = this.leftButton;
            if (view != null) {
                view.setEnabled(icon != null);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("leftButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("leftButton");
            throw null;
        }
    }

    /**
     * Sets enabled the same way as the left icon; that state decides where setOnRightClickListener
     * attaches its handler.
     */
    public final void setRightIcon(Drawable icon) {
        ImageView imageView = this.rightButton;
        if (imageView != null) {
            imageView.setImageDrawable(icon);
            View view = this.rightButton;
            if (view != null) {
                view.setEnabled(icon != null);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightButton");
            throw null;
        }
    }

    public final void setSubtitle(String text) {
        View view = this.subtitleTextView;
        if (view instanceof TextView) {
            ((TextView) view).setText(text == null ? getContext().getString(StringResources.empty_string) : text);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("subtitleTextView");
        throw null;
    }

    /**
     * Returns the right button itself as a View, so callers change the live child.
     */
    public final View getRightIcon() {
        ImageView imageView = this.rightButton;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rightButton");
        throw null;
    }

    /**
     * Puts the word text (a string resource id) under the right icon and makes it the icon's content description: a
     * placeholder icon alone does not say what it does. The icon moves up to leave the word room.
     */
    public final void setRightIconWord(int text) {
        // rightButtonWord comes from an unchecked lookup in initViews, so it may be null here.
        IconWord.show(this.rightButton, this.rightButtonWord, text);
    }

    /** As setRightIconWord, for the additional icon. */
    public final void setAdditionalIconWord(int text) {
        IconWord.show(this.additionalButton, this.additionalButtonWord, text);
    }

    public final ImageView getRightIconCounter() {
        ImageView imageView = this.rightButtonCounter;
        if (imageView != null) {
            return imageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("rightButtonCounter");
        throw null;
    }

    public final TextView getTitleView() {
        View view = this.titleTextView;
        if (view instanceof TextView) {
            return (TextView) view;
        }
        Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
        throw null;
    }

    /**
     * Adds to the current left and right margins rather than replacing them: from a margin of 8,
     * two calls with 16 give 24 and then 40. Params that are not MarginLayoutParams are left
     * unchanged without error.
     */
    public final void setAdditionalTitleHorizontalMargins(int margin) {
        View view = this.titlesView;
        if (view != null) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = layoutParams instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams : null;
            if (marginLayoutParams != null) {
                int i = marginLayoutParams.leftMargin;
                int i2 = marginLayoutParams.rightMargin;
                marginLayoutParams.leftMargin = i + margin;
                marginLayoutParams.rightMargin = i2 + margin;
                View view2 = this.titlesView;
                if (view2 != null) {
                    // Setting the params again is what makes the view apply the changed margins.
                    view2.setLayoutParams(marginLayoutParams);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewTitles");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewTitles");
            throw null;
        }
    }

    /**
     * Shows the text button but leaves the right icon's enabled state alone, so an enabled icon
     * still takes the right click handler.
     */
    public final void setRightButtonText(int text) {
        TextView textView = this.rightTextButton;
        if (textView != null) {
            Context context = getContext();
            // A null context gives empty text instead of a resource lookup.
            textView.setText(context != null ? context.getString(text) : "");
            TextView textView2 = this.rightTextButton;
            if (textView2 != null) {
                textView2.setVisibility(DEFAULT_VALUE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("rightTextButton");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("rightTextButton");
            throw null;
        }
    }

    /**
     * Null or empty text hides the ticker (GONE); any other text is set and shown.
     */
    public final void setTicker(String text) {
        View view;
        if (text != null) {
            if (text.length() != 0) {
                TextView textView = this.tickerTextView;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tickerTextView");
                    throw null;
                }
                textView.setText(text);
                view = this.tickerTextView;
                if (view == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tickerTextView");
                    throw null;
                }
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
        view = this.tickerTextView;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tickerTextView");
            throw null;
        }
        view.setVisibility(View.GONE);
    }

    /**
     * Changes the alpha of the whole viewTitles container; View alpha runs from 0, transparent, to
     * 1, opaque.
     */
    public final void setTitlesAlpha(float alpha) {
        View view = this.titlesView;
        if (view != null) {
            view.setAlpha(alpha);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewTitles");
            throw null;
        }
    }

    /**
     * This changes additionalContainer, not subtitleTextView itself; only VISIBLE passes through,
     * and every other value becomes GONE.
     */
    public final void setVisibilitySubtitle(int visibility) {
        LinearLayout linearLayout = this.additionalContainer;
        if (linearLayout != null) {
            linearLayout.setVisibility(visibility == View.VISIBLE ? visibility : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("additionalContainer");
            throw null;
        }
    }

    /**
     * Only VISIBLE is kept; INVISIBLE and any other value become GONE, so a hidden title gives up
     * its space.
     */
    public final void setVisibilityTitle(int visibility) {
        View view = this.titleTextView;
        if (view != null) {
            view.setVisibility(visibility == View.VISIBLE ? visibility : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("titleTextView");
            throw null;
        }
    }

    /**
     * Same mapping as the title: only VISIBLE shows the underline, and anything else makes it
     * GONE.
     */
    public final void setVisibilityUnderline(int visibility) {
        View view = this.underline;
        if (view != null) {
            view.setVisibility(visibility == View.VISIBLE ? visibility : View.GONE);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("underline");
            throw null;
        }
    }
}

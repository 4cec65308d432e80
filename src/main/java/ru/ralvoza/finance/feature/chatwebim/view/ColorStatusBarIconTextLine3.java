/*
 * A status bar view made of a rounded card holding an icon and one line of text, configured from
 * XML attributes or through the ToolbarController setters. Each constructor inflates the layout
 * from getLayoutResId into this view, binds the four child views and then, when attributes were
 * given, applies them through the same setters callers use. The setters write straight to the
 * child views, so they must not run before initView has bound them; before that they throw
 * UninitializedPropertyAccessException.
 */
package ru.ralvoza.finance.feature.chatwebim.view;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import unnamed.BaseColorIds;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds3;
import unnamed.StyleableIds3;
import unnamed.ToolbarController;
import unnamed.ViewResourceIds;

public class ColorStatusBarIconTextLine3 extends LinearLayout implements ToolbarController {
    public LinearLayout statusMessageContainer;
    public CardView statusMessageContainerRoot;
    public ImageView statusMessageIcon;
    public TextView statusMessageText;
    /**
     * Last value passed to setStatusBarVisibility; it starts at 0, which equals View.VISIBLE.
     */
    public int statusBarVisibility;
    /**
     * Log tag: the Kotlin simple name of this class, used when applying attributes fails.
     */
    public final String tag = Reflection.getOrCreateKotlinClass(ColorStatusBarIconTextLine3.class).getSimpleName();

    public ColorStatusBarIconTextLine3(Context context) {
        super(context);
        // With no attributes, initView binds the views but setAttrs applies nothing, so the
        // layout's own defaults stay.
        initView(null);
    }

    public ColorStatusBarIconTextLine3(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    public ColorStatusBarIconTextLine3(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(attributeSet);
    }

    public final void initView(AttributeSet attributeSet) {
        // getLayoutResId is called from the constructor, so an override runs before subclass
        // fields are set; the layout it names must contain all four ids, or the not-null checks
        // below throw.
        inflate(getContext(), getLayoutResId(), this);
        View findViewById = findViewById(ViewResourceIds.status_message_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.status_message_container)");
        this.statusMessageContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(ViewResourceIds.status_message_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.status_message_icon)");
        this.statusMessageIcon = (ImageView) findViewById2;
        View findViewById3 = findViewById(ViewResourceIds.status_message_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.status_message_text)");
        this.statusMessageText = (TextView) findViewById3;
        View findViewById4 = findViewById(ViewResourceIds.status_message_container_root);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.status_message_container_root)");
        this.statusMessageContainerRoot = (CardView) findViewById4;
        // Attributes are applied last because every setter writes to the child views bound above.
        setAttrs(attributeSet);
    }

    public void setAttrs(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // The TypedArray is released in the finally block whether applying succeeds or not.
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, StyleableIds3.ColorStatusBarIconText, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026       0, 0\n            )");
            // If any step throws, the steps before it stay applied, the rest are skipped and the
            // error is only logged.
            try {
                String string = obtainStyledAttributes.getString(StyleableIds3.ColorStatusBarIconText_text);
                if (string == null) {
                    string = "";
                }
                setTitle(string);
                // Colors must be resource references; a missing attribute, or a literal color
                // value, falls back to grey_secondary_dark.
                setTextColor(ContextCompat.getColor(getContext(), obtainStyledAttributes.getResourceId(StyleableIds3.ColorStatusBarIconText_text_color, BaseColorIds.grey_secondary_dark)));
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(StyleableIds3.ColorStatusBarIconText_android_textSize, 0);
                if (dimensionPixelSize > 0) {
                    setTitleSize(dimensionPixelSize);
                }
                // -1 marks a missing icon; setIcon ignores ids that are not positive and keeps the
                // layout's own image.
                setIcon(obtainStyledAttributes.getResourceId(StyleableIds3.ColorStatusBarIconText_icon, -1));
                // Unlike the text size, the container color is always applied, grey_secondary_dark
                // when unset; it colors the card, not this view.
                setBackgroundColor(ContextCompat.getColor(getContext(), obtainStyledAttributes.getResourceId(StyleableIds3.ColorStatusBarIconText_container_color, BaseColorIds.grey_secondary_dark)));
                // The drawable goes to the inner container, so it shows inside the card color
                // rather than replacing it.
                setDrawable(obtainStyledAttributes.getDrawable(StyleableIds3.ColorStatusBarIconText_container_drawable));
                // Default 0 equals View.VISIBLE, so the icon shows unless the attribute says
                // otherwise; for example 4 (INVISIBLE) makes it GONE.
                setVisibilityIcon(obtainStyledAttributes.getInteger(StyleableIds3.ColorStatusBarIconText_visibility_icon, 0));
            } catch (Throwable th) {
                th.printStackTrace();
                Log.e(this.tag, "Can't draw ColorStatusBarIconText");
            } finally {
                obtainStyledAttributes.recycle();
            }
        }
    }

    public final void setVisibilityIcon(int i) {
        ImageView imageView = this.statusMessageIcon;
        if (imageView != null) {
            // A hidden icon is GONE, so it takes no space.
            imageView.setVisibility(i == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            // The helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageIcon");
            throw null;
        }
    }

    private final void setDrawable(Drawable drawable) {
        if (drawable != null) {
            LinearLayout linearLayout = this.statusMessageContainer;
            if (linearLayout != null) {
                linearLayout.setBackground(drawable);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("statusMessageContainer");
                throw null;
            }
        }
    }

    public final void setTitleSize(int i) {
    }

    public final void setPadding(int i) {
    }

    public final void setIcon(int i) {
        // Ids of 0 or below, including the -1 default from setAttrs, leave the current image
        // untouched.
        if (i > 0) {
            ImageView imageView = this.statusMessageIcon;
            if (imageView != null) {
                imageView.setImageResource(i);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("statusMessageIcon");
                throw null;
            }
        }
    }

    @Override
    @SuppressLint("ResourceType")
    public void setBackgroundColor(int i) {
        // Overrides View.setBackgroundColor so callers color the card behind the content instead
        // of this LinearLayout.
        CardView cardView = this.statusMessageContainerRoot;
        if (cardView != null) {
            cardView.setCardBackgroundColor(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageContainerRoot");
            throw null;
        }
    }

    @Override
    public void setTextColor(int i) {
        TextView textView = this.statusMessageText;
        if (textView != null) {
            textView.setTextColor(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageText");
            throw null;
        }
    }

    public int getLayoutResId() {
        return LayoutIds3.view_status_message_bar_light_line3;
    }

    public int getStatusBarVisibility() {
        return this.statusBarVisibility;
    }

    @Override
    public void setTitle(String str) {
        // A null title throws here; setAttrs passes an empty string when the text attribute is
        // missing.
        Intrinsics.checkNotNullParameter(str, "s");
        TextView textView = this.statusMessageText;
        if (textView != null) {
            textView.setText(str);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageText");
            throw null;
        }
    }

    @Override
    public void setStatusBarVisibility(int i) {
        // Changes this whole view's visibility and records the value so getStatusBarVisibility can
        // report it.
        setVisibility(i);
        this.statusBarVisibility = i;
    }
}

/*
 * A status bar strip showing an icon and a line of text inside a container, configured from XML
 * attributes or through the ToolbarController setters. Each constructor inflates the layout from
 * getLayoutResId into this view, binds the container, icon and text views, and then, when
 * attributes were given, applies them through the public setters. Those setters write straight to
 * the bound views, which is why binding comes first; before it they throw
 * UninitializedPropertyAccessException. Background color and drawable both land on the same inner
 * container, so the later drawable wins.
 */
package ru.ralvoza.finance.feature.common.view;
import kotlin.jvm.internal.Reflection;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import unnamed.ColorIds;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import unnamed.LayoutIds;
import unnamed.StyleableIds;
import unnamed.ToolbarController;
import unnamed.ViewIds3;

public class ColorStatusBarIconText extends LinearLayout implements ToolbarController {
    public LinearLayout statusMessageContainer;
    public ImageView statusMessageIcon;
    public TextView statusMessageText;
    /**
     * Last value passed to setStatusBarVisibility, starting at 0, the value of View.VISIBLE.
     */
    public int statusBarVisibility;
    public final String tag = Reflection.getOrCreateKotlinClass(ColorStatusBarIconText.class).getSimpleName();

    public ColorStatusBarIconText(Context context) {
        super(context);
        initView(null);
    }

    public ColorStatusBarIconText(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initView(attributeSet);
    }

    public ColorStatusBarIconText(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        initView(attributeSet);
    }

    public final void initView(AttributeSet attributeSet) {
        // Runs from the constructor, so an overridden getLayoutResId runs before subclass fields
        // exist; its layout must hold all three ids or the not-null checks throw.
        inflate(getContext(), getLayoutResId(), this);
        View findViewById = findViewById(ViewIds3.status_message_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.status_message_container)");
        this.statusMessageContainer = (LinearLayout) findViewById;
        View findViewById2 = findViewById(ViewIds3.status_message_icon);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.status_message_icon)");
        this.statusMessageIcon = (ImageView) findViewById2;
        View findViewById3 = findViewById(ViewIds3.status_message_text);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.status_message_text)");
        this.statusMessageText = (TextView) findViewById3;
        setAttrs(attributeSet);
    }

    public void setAttrs(AttributeSet attributeSet) {
        if (attributeSet != null) {
            // The TypedArray is recycled in finally; if a step throws, earlier attributes stay
            // applied, later ones are skipped, and the failure is only logged.
            TypedArray obtainStyledAttributes = getContext().getTheme().obtainStyledAttributes(attributeSet, StyleableIds.ColorStatusBarIconText, 0, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026       0, 0\n            )");
            try {
                String string = obtainStyledAttributes.getString(StyleableIds.ColorStatusBarIconText_text);
                if (string == null) {
                    string = "";
                }
                setTitle(string);
                setTextColor(ContextCompat.getColor(getContext(), obtainStyledAttributes.getResourceId(StyleableIds.ColorStatusBarIconText_text_color, ColorIds.grey_secondary_dark)));
                // A size of 0 means unset and keeps the layout's text size; positive pixel sizes
                // go to setTitleSize.
                int dimensionPixelSize = obtainStyledAttributes.getDimensionPixelSize(StyleableIds.ColorStatusBarIconText_android_textSize, 0);
                if (dimensionPixelSize > 0) {
                    setTitleSize(dimensionPixelSize);
                }
                setIcon(obtainStyledAttributes.getResourceId(StyleableIds.ColorStatusBarIconText_icon, -1));
                // The container keeps its layout background unless container_color is set; a
                // literal color rather than a resource reference still yields grey_secondary_dark,
                // since getResourceId then returns the default.
                if (obtainStyledAttributes.hasValue(StyleableIds.ColorStatusBarIconText_container_color)) {
                    setBackgroundColor(ContextCompat.getColor(getContext(), obtainStyledAttributes.getResourceId(StyleableIds.ColorStatusBarIconText_container_color, ColorIds.grey_secondary_dark)));
                }
                // Set after the color, so a drawable replaces any background color on the
                // container.
                setDrawable(obtainStyledAttributes.getDrawable(StyleableIds.ColorStatusBarIconText_container_drawable));
                // Default 0 equals View.VISIBLE; any other value hides the icon with GONE.
                setVisibilityIcon(obtainStyledAttributes.getInteger(StyleableIds.ColorStatusBarIconText_visibility_icon, 0));
                // Only a non-zero padding is applied, truncated to whole pixels: 6.7 becomes 6.
                float dimension = obtainStyledAttributes.getDimension(StyleableIds.ColorStatusBarIconText_padding_items, 0.0f);
                if (dimension != 0.0f) {
                    setPadding((int) dimension);
                }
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
            imageView.setVisibility(i == View.VISIBLE ? View.VISIBLE : View.GONE);
        } else {
            // The helper always throws, so the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageIcon");
            throw null;
        }
    }

    private final void setDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        LinearLayout linearLayout = this.statusMessageContainer;
        if (linearLayout != null) {
            linearLayout.setBackground(drawable);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageContainer");
            throw null;
        }
    }

    public final void setTitleSize(int i) {
        TextView textView = this.statusMessageText;
        if (textView != null) {
            // Pixels, matching the pixel value from
            // getDimensionPixelSize.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageText");
            throw null;
        }
    }

    /**
     * Overloads, rather than overrides, View.setPadding: the icon gets the value on all four
     * sides, the text only top and bottom. Example: 8 gives the icon 8px on every side and the
     * text 8px above and below.
     */
    public final void setPadding(int i) {
        ImageView imageView = this.statusMessageIcon;
        if (imageView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageIcon");
            throw null;
        }
        imageView.setPadding(i, i, i, i);
        TextView textView = this.statusMessageText;
        if (textView != null) {
            textView.setPadding(0, i, 0, i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageText");
            throw null;
        }
    }

    public final void setIcon(int i) {
        // Non-positive ids, such as the -1 setAttrs passes when no icon is set, keep the current
        // image.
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
        // Overrides View.setBackgroundColor to paint the inner container, so this LinearLayout's
        // own background is left alone.
        View view = this.statusMessageContainer;
        if (view != null) {
            view.setBackgroundColor(i);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("statusMessageContainer");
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
        return LayoutIds.view_status_message_bar_light;
    }

    public int getStatusBarVisibility() {
        return this.statusBarVisibility;
    }

    @Override
    public void setTitle(String str) {
        // A null title throws; setAttrs supplies an empty string when the text attribute is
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
        // Hides or shows this whole view and records the value for getStatusBarVisibility.
        setVisibility(i);
        this.statusBarVisibility = i;
    }
}

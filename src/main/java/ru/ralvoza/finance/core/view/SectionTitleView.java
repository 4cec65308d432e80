/*
 * Builds a section heading from an inflated layout. Its root frame and a LabelCaps11TextView found
 * inside it are kept in a ViewWrapper, and the root serves as both the wrapper's root and its
 * container. The heading text can come from the SectionTitleView_text attribute during
 * construction or later from setText, and getParentContainer exposes the root frame as the
 * ContainerView container.
 */
package ru.ralvoza.finance.core.view;
import androidx.viewbinding.ViewBindings;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import ru.ralvoza.finance.core.view.text.LabelCaps11TextView;


import unnamed.DimensionUtils;
import unnamed.ContainerView;
import unnamed.PopupLayoutIds;
import unnamed.StyleableAttributes;
import unnamed.ViewIds4;
import unnamed.ViewWrapper;
import kotlin.jvm.internal.Intrinsics;

public final class SectionTitleView extends FrameLayout implements ContainerView {
    public final ViewWrapper views;

    public SectionTitleView(Context context) {
        this(context, (AttributeSet)null, 6, 0);
    }

    public SectionTitleView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    @Override
    public ViewGroup getParentContainer() {
        return (FrameLayout)this.views.container;
    }

    public SectionTitleView(Context context, AttributeSet set, int n) {
        super(context, set, n);
        Intrinsics.checkNotNullParameter(context, "context");
        final View inflate = LayoutInflater.from(context).inflate(PopupLayoutIds.view_sectiontitle, (ViewGroup)this, false);
        this.addView(inflate);
        final FrameLayout frameLayout = (FrameLayout)inflate;
        // The text view is required; if the layout lacks it, construction fails with an exception
        // naming the missing ID's resource.
        final LabelCaps11TextView labelCaps11TextView = (LabelCaps11TextView)ViewBindings.findChildViewById(inflate, ViewIds4.textView);
        if (labelCaps11TextView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(ViewIds4.textView)));
        }
        else {
            this.views = new ViewWrapper(frameLayout, labelCaps11TextView, frameLayout, 8);
            // Attributes are resolved against the theme using the caller's style attribute n and
            // no default style resource.
            final TypedArray obtainStyledAttributes = context.getTheme().obtainStyledAttributes(set, StyleableAttributes.SectionTitleView, n, 0);
            Intrinsics.checkNotNullExpressionValue(obtainStyledAttributes, "context.theme.obtainStyl\u2026          0\n            )");
            final String string = obtainStyledAttributes.getString(StyleableAttributes.SectionTitleView_text);
            // A missing or unset text attribute leaves the label as the layout defines it.
            if (string != null) {
                this.setText(string);
            }
            // The TypedArray is recycled after its single read, so it must not be used again.
            obtainStyledAttributes.recycle();
        }
    }

    // Default-arguments bridge: bit 2 of the mask drops the attribute set.
    public SectionTitleView(Context context, AttributeSet set, int mask, int unused) {
        this(context, (mask & 2) != 0 ? null : set, 0);
    }

    public void setContainerPadding(final Integer n, final Integer n2, final Integer n3, final Integer n4) {
        // Uses ContainerView's default implementation unchanged.
        ContainerView.super.setContainerPadding(n, n2, n3, n4);
    }

    public final void setText(final String s) {
        // The text goes to the secondaryView, which is the required label found in the
        // constructor.
        Intrinsics.checkNotNullParameter(s, "text");
        ((LabelCaps11TextView)this.views.secondaryView).setText((CharSequence)s);
    }
}

/*
 * Inflates the progress bar layout and adds its root as a child of this frame.
 */
package ru.ralvoza.finance.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupLayoutIds;

public final class ProgressBarView extends FrameLayout {
    public ProgressBarView(Context context) {
        this(context, (AttributeSet)null, 6, 0);
    }

    public ProgressBarView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ProgressBarView(Context context, AttributeSet attributeSet, int n) {
        super(context, attributeSet, n);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this view as the parent but without attaching lets the root's layout
        // attributes produce FrameLayout parameters; addView then attaches the root.
        final View inflate = LayoutInflater.from(context).inflate(PopupLayoutIds.view_progressbar, (ViewGroup)this, false);
        this.addView(inflate);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        else {
            // The cast requires the layout's root to be a FrameLayout and otherwise throws
            // ClassCastException.
            final FrameLayout frameLayout = (FrameLayout)inflate;
        }
    }

    // Default-arguments bridge: bit 2 of the mask drops the attribute set.
    public ProgressBarView(Context context, AttributeSet attributeSet, int mask, int unused) {
        // Mask 6 from the one-argument constructor drops the attribute set, while mask 4 keeps it,
        // because only 6 has bit 2 set.
        this(context, (mask & 2) != 0 ? null : attributeSet, 0);
    }
}

/*
 * Shows fixed content from the option layout. The constructor inflates it, attaches it as the only
 * child and checks that its text view exists. No reference is kept afterwards, so the view has no
 * setters and its text comes from the layout alone.
 */
package ru.ralvoza.finance.core.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import ru.ralvoza.finance.core.view.text.TextMedium9TextView;

import unnamed.PopupLayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;

public final class OptionDovView extends FrameLayout {

    public OptionDovView(Context context) {
        this(context, null, 6, 0);
    }

    public OptionDovView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public OptionDovView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is false, so the returned view is the inflated root itself, which addView
        // then places inside this FrameLayout.
        View root = LayoutInflater.from(context).inflate(PopupLayoutIds.view_element_option_dov, this, false);
        addView(root);
        int i = ViewIds4.textView;
        // A layout without the textView ID fails construction with a NullPointerException naming
        // that ID.
        if (((TextMedium9TextView) ViewBindings.findChildViewById(root, i)) == null) {
            String resourceName = root.getResources().getResourceName(i);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        FrameLayout frameLayout = (FrameLayout) root;
    }

    // Bit 2 of the mask drops the attribute set.
    public OptionDovView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

}

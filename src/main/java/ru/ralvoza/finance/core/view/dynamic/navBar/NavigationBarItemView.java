/*
 * A frame layout for one navigation bar cell. It inflates its own child layout into itself and
 * keeps direct references to the icon, title and counter views inside it.
 */
package ru.ralvoza.finance.core.view.dynamic.navBar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import unnamed.ViewSetup;
import kotlin.jvm.internal.Intrinsics;
import unnamed.Layouts;
import unnamed.ViewIds5;

final class NavigationBarItemView extends FrameLayout {
    public final ImageView imageView;
    public final TextView textView;
    public final ImageView counterView;

    public NavigationBarItemView(Context context, AttributeSet attributeSet) {
        // Delegates with default style attribute 0.
        this(context, attributeSet, 0);
    }

    public NavigationBarItemView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        Intrinsics.checkNotNullParameter(context, "context");
        // Inflating with this as the root attaches the layout as a child, so the lookups below
        // search inside this cell. A missing ID fails its not-null check during construction.
        View inflate = View.inflate(context, Layouts.navigation_bar_item_layout, this);
        View findViewById = inflate.findViewById(ViewIds5.navbarImageView);
        Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.navbarImageView)");
        this.imageView = (ImageView) findViewById;
        View findViewById2 = inflate.findViewById(ViewIds5.navbarTextView);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.navbarTextView)");
        this.textView = (TextView) findViewById2;
        View findViewById3 = inflate.findViewById(ViewIds5.tabCounter);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.tabCounter)");
        this.counterView = (ImageView) findViewById3;
        // Shared setup runs only after all three child references are assigned.
        ViewSetup.INSTANCE.setUp(this);
    }
}

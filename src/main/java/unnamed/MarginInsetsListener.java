/*
 * Window-insets callback that keeps a view's horizontal margins clear of the system window insets
 * and adds a fixed extra amount on each side; the insets are returned as received.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class MarginInsetsListener implements N30 {
    public final ViewGroup.MarginLayoutParams marginParams;
    public final int leftPadding;
    public final int rightPadding;

    public MarginInsetsListener(ViewGroup.MarginLayoutParams marginParams, int leftPadding, int rightPadding) {
        this.marginParams = marginParams;
        this.leftPadding = leftPadding;
        this.rightPadding = rightPadding;
    }

    @Override
    public final WindowInsetsCompat q(View view, WindowInsetsCompat insets) {
        int i = SearchView.N;
        // Example: a left system inset of 24 px and a leftPadding of 16 give a leftMargin of 40;
        // the right margin is computed the same way, and only the params object is changed in
        // place.
        int left = insets.getSystemWindowInsetLeft() + leftPadding;
        final ViewGroup.MarginLayoutParams marginLayoutParams = this.marginParams;
        marginLayoutParams.leftMargin = left;
        marginLayoutParams.rightMargin = insets.getSystemWindowInsetRight() + rightPadding;
        return insets;
    }
}

/*
 * Window-insets callbacks for a Material SearchView. onApplyInsets passes the insets to the static
 * SearchView.a and returns them unchanged; applyPadding pads the view in field g by its initial
 * bounds plus the system-window insets.
 */
package unnamed;

import android.view.View;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.search.SearchView;

public final class SearchViewInsetsListener implements PaddingListener, InsetsListener {
    public final SearchView this$0;

    public SearchViewInsetsListener(SearchView searchView) {
        this.this$0 = searchView;
    }

    @Override
    public WindowInsetsCompat onApplyInsets(View view, WindowInsetsCompat insets) {
        SearchView.a(this.this$0, insets);
        return insets;
    }

    @Override
    public WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, Bounds bounds) {
        View view2;
        View view3;
        view2 = this.this$0.g;
        boolean isRtl = ElementUtils.isLayoutRtl(view2);
        // For right-to-left layouts the stored left and right bounds swap sides: with left 4 and
        // right 10, the left padding becomes 10 plus the left inset.
        int left = isRtl ? bounds.right : bounds.left;
        int right = isRtl ? bounds.left : bounds.right;
        view3 = this.this$0.g;
        view3.setPadding(insets.getSystemWindowInsetLeft() + left, bounds.top, insets.getSystemWindowInsetRight() + right, bounds.bottom);
        return insets;
    }
}

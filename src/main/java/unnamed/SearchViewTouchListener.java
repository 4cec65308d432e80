/*
 * Blocks touch input on the view it is attached to, because returning true keeps the view's own
 * touch handling from running.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.material.search.SearchView;

public final class SearchViewTouchListener implements View.OnTouchListener {
    // Consumes every touch event.
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent event) {
        int ignored = SearchView.N;
        return true;
    }
}

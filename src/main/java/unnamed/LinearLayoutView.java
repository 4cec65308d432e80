package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Adapts an existing LinearLayout to ViewBinding. getRoot always returns that same instance.
 */
public final class LinearLayoutView implements ViewBinding {
    public final LinearLayout view;

    public LinearLayoutView(LinearLayout view) {
        this.view = view;
    }

    @Override
    public final View getRoot() {
        return view;
    }
}

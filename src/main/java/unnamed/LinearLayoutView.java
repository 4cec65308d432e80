package unnamed;

import android.view.View;
import android.widget.LinearLayout;

/**
 * Adapts an existing LinearLayout to FragmentModel. getView always returns that same instance.
 */
public final class LinearLayoutView implements FragmentModel {
    public final LinearLayout view;

    public LinearLayoutView(LinearLayout view) {
        this.view = view;
    }

    @Override
    public final View getView() {
        return view;
    }
}

package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of view_toolbar_two_icon inflated into the toolbar view that hosts it; the host looks its
 * children up by id.
 */
public final class ToolbarTwoIconBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    private ToolbarTwoIconBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /** Inflates the toolbar layout and adds it to parent as its child. */
    @NonNull
    public static ToolbarTwoIconBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View root = inflater.inflate(R.layout.view_toolbar_two_icon, parent, false);
        parent.addView(root);
        return new ToolbarTwoIconBinding((LinearLayout) root);
    }
}

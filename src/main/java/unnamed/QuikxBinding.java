/*
 * Inflates fragment_quikx and holds typed references to its views. bind looks up each view by id
 * once, so the screen never searches the tree again. inflate always inflates without attaching and
 * adds the root to the parent itself when asked to. bind needs the root to be a LinearLayout.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;

/** The QUIK access screen's views (fragment_quikx): toolbar, progress, and the content with the requirements, password and button. */
public final class QuikxBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ToolbarTwoIconView2 toolbar;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout contentView;
    @NonNull
    public final TextView requirementsText;
    @NonNull
    public final EditView passwordField;
    @NonNull
    public final ActionButtonView actionButton;

    private QuikxBinding(@NonNull LinearLayout rootView, @NonNull ToolbarTwoIconView2 toolbar, @NonNull ProgressBar progressBar,
            @NonNull LinearLayout contentView, @NonNull TextView requirementsText, @NonNull EditView passwordField,
            @NonNull ActionButtonView actionButton) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.contentView = contentView;
        this.requirementsText = requirementsText;
        this.passwordField = passwordField;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same root view that bind received.
        return rootView;
    }

    @NonNull
    public static QuikxBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for the three-argument form with no parent and no attaching; the caller adds
        // the root to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static QuikxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation passes false so that the returned view is the layout root, not the parent. The
        // root is then added by hand, which requires a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_quikx, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static QuikxBinding bind(@NonNull View rootView) {
        // Each view is found once by id. If the layout lacks one of these ids, findViewById
        // returns null and that field is null. A root that is not a LinearLayout makes the cast
        // throw ClassCastException.
        return new QuikxBinding((LinearLayout) rootView,
                rootView.findViewById(R.id.toolbar),
                rootView.findViewById(R.id.progressBar),
                rootView.findViewById(R.id.contentView),
                rootView.findViewById(R.id.requirementsText),
                rootView.findViewById(R.id.passwordField),
                rootView.findViewById(R.id.actionButton));
    }
}

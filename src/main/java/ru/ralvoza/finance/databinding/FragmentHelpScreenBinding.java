/*
 * Binds a sheet-style help screen with a LinearLayout root to its close icon, message text,
 * loading progress bar and navigation button. bind looks up the four ids in a fixed order, reuses
 * the root as contentLayout, and throws with the resource name of the first id that is missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentHelpScreenBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Same object as rootView. bind casts the root once for this field and again for rootView.
     */
    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final ProgressBar loadingProgress;

    @NonNull
    public final ActionButtonView navigationButton;

    public FragmentHelpScreenBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout contentLayout, @NonNull ImageView closeButton,
            @NonNull TextView messageText, @NonNull ProgressBar loadingProgress,
            @NonNull ActionButtonView navigationButton) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.closeButton = closeButton;
        this.messageText = messageText;
        this.loadingProgress = loadingProgress;
        this.navigationButton = navigationButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHelpScreenBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // Because this cast comes first, a root that is not a LinearLayout throws
            // ClassCastException before any view lookup happens.
            LinearLayout contentLayout = (LinearLayout) rootView;
            // Lookup order decides the error. If both the close button and the message are
            // missing, the exception names the close button.
            id = R.id.sheet_dialog_close_button;
            ImageView closeButton = rootView.findViewById(id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.sheet_dialog_message;
            TextView messageText = rootView.findViewById(id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.sheet_loading_progress;
            ProgressBar loadingProgress = rootView.findViewById(id);
            if (loadingProgress == null) {
                break missingId;
            }

            id = R.id.sheet_navigation_button;
            ActionButtonView navigationButton = rootView.findViewById(id);
            if (navigationButton == null) {
                break missingId;
            }

            return new FragmentHelpScreenBinding((LinearLayout) rootView, contentLayout,
                    closeButton, messageText, loadingProgress, navigationButton);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an info screen with a LinearLayout root to a scrollable content area, a disclaimer text, a
 * progress bar and a toolbar. bind checks the four ids in a fixed order and throws with the name
 * of the first one it cannot find, so a returned binding never holds a null view.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentInfo2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ScrollView contentScroll;

    @NonNull
    public final TextView disclaimerText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ToolbarTwoIconView toolbar;

    public FragmentInfo2Binding(@NonNull LinearLayout rootView,
            @NonNull ScrollView contentScroll, @NonNull TextView disclaimerText,
            @NonNull ProgressBar progressBar, @NonNull ToolbarTwoIconView toolbar) {
        this.rootView = rootView;
        this.contentScroll = contentScroll;
        this.disclaimerText = disclaimerText;
        this.progressBar = progressBar;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInfo2Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.content;
            // The result is assigned to a ScrollView variable, so a view of another type under
            // this id fails with ClassCastException here, not with the missing-view message.
            ScrollView contentScroll = rootView.findViewById(id);
            if (contentScroll == null) {
                break missingId;
            }

            id = R.id.info2_DisclaimerTextView;
            TextView disclaimerText = rootView.findViewById(id);
            if (disclaimerText == null) {
                break missingId;
            }

            id = R.id.info2Progressbar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.infoToolbar;
            ToolbarTwoIconView toolbar = rootView.findViewById(id);
            if (toolbar == null) {
                break missingId;
            }

            // The root cast comes last, so any missing view among the four is reported before a
            // wrong root type.
            return new FragmentInfo2Binding((LinearLayout) rootView, contentScroll, disclaimerText,
                    progressBar, toolbar);
        }
        // Reached only through a break. The resource name makes the message identify which layout
        // entry is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

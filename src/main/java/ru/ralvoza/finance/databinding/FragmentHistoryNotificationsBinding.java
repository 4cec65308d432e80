/*
 * Binds a screen with a LinearLayout root to a RecyclerView list and a progress bar. It fails fast
 * with the resource name of whichever of the two it finds missing first.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class FragmentHistoryNotificationsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final ProgressBar progressBar;

    public FragmentHistoryNotificationsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView listView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.listView = listView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHistoryNotificationsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The list is checked before the progress bar, so if both ids are absent the exception
            // names the list.
            id = R.id.listView;
            RecyclerView listView = rootView.findViewById(id);
            if (listView == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast only here, after both lookups, so a missing view is reported before
            // a wrong root type would be.
            return new FragmentHistoryNotificationsBinding((LinearLayout) rootView, listView,
                    progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

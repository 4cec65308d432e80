/*
 * Holds references for an item whose root is a LinearLayout containing a container of action
 * buttons and an EmptyDataStubView. bind finds those two children by id, reuses the root itself as
 * containerLayout, and throws a NullPointerException naming the first id that is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class PortfolioActivesEmptyItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout actionButtonsContainer;

    /**
     * Set to the root by bind, so it and rootView name the same LinearLayout.
     */
    @NonNull
    public final LinearLayout containerLayout;

    @NonNull
    public final EmptyDataStubView stubView;

    public PortfolioActivesEmptyItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout actionButtonsContainer, @NonNull LinearLayout containerLayout,
            @NonNull EmptyDataStubView stubView) {
        this.rootView = rootView;
        this.actionButtonsContainer = actionButtonsContainer;
        this.containerLayout = containerLayout;
        this.stubView = stubView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioActivesEmptyItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.actionButtonsContainer;
            LinearLayout actionButtonsContainer = (LinearLayout) rootView.findViewById(id);
            if (actionButtonsContainer == null) {
                break missingId;
            }

            // No lookup or null check: the root serves as the container, and a root that is not a
            // LinearLayout fails this cast with ClassCastException.
            LinearLayout containerLayout = (LinearLayout) rootView;

            id = R.id.portfolio_actives_list_stub_view;
            EmptyDataStubView stubView = (EmptyDataStubView) rootView.findViewById(id);
            if (stubView == null) {
                break missingId;
            }

            return new PortfolioActivesEmptyItemBinding((LinearLayout) rootView,
                    actionButtonsContainer, containerLayout, stubView);
        }
        // Names actionButtonsContainer or the stub view's id, whichever lookup broke out first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

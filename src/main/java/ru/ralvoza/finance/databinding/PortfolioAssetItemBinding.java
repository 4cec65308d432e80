/*
 * Wraps a FrameLayout root and the single CellTablesView inside it, found by bind through
 * R.id.cellView; if that view is absent, bind throws a NullPointerException with the id's resource
 * name, so a returned binding always holds a non-null cellView.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.tables.cell.CellTablesView;
import ru.ralvoza.financeapp.R;

public final class PortfolioAssetItemBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final CellTablesView cellView;

    public PortfolioAssetItemBinding(@NonNull FrameLayout rootView,
            @NonNull CellTablesView cellView) {
        this.rootView = rootView;
        this.cellView = cellView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioAssetItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cellView;
            // The cast throws ClassCastException if the view with this id is not a CellTablesView.
            CellTablesView cellView = (CellTablesView) rootView.findViewById(id);
            if (cellView == null) {
                break missingId;
            }

            return new PortfolioAssetItemBinding((FrameLayout) rootView, cellView);
        }
        // id can only be R.id.cellView here, the one lookup in the block.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

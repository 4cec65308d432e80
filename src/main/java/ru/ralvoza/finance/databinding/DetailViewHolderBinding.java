/*
 * Holds the title and value text views of a detail row rooted in a LinearLayout. bind fetches the
 * title, then the value, and either returns a holder with both or throws naming the first missing
 * ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class DetailViewHolderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView detailViewTitle;

    @NonNull
    public final TextView detailViewValue;

    public DetailViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView detailViewTitle, @NonNull TextView detailViewValue) {
        this.rootView = rootView;
        this.detailViewTitle = detailViewTitle;
        this.detailViewValue = detailViewValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DetailViewHolderBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // The resource IDs here are snake_case (detail_view_title, detail_view_value), so the
            // exception text shows those names instead of the field names.
            id = R.id.detail_view_title;
            TextView detailViewTitle = rootView.findViewById(id);
            if (detailViewTitle != null) {
                id = R.id.detail_view_value;
                TextView detailViewValue = rootView.findViewById(id);
                if (detailViewValue != null) {
                    return new DetailViewHolderBinding((LinearLayout) rootView, detailViewTitle, detailViewValue);
                }
            }
            // Control reaches this break only after a null lookup, since the success path returns
            // from inside the block.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

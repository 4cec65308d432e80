/*
 * Has the same two-view row shape as the plain bottom-sheet item, but holds the selection marker
 * as a plain View, so the layout may use any widget type for it. bind resolves the name, then the
 * marker, and throws naming the first missing ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class BottomSheetHolderItemBlackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final View itemSelectImage;

    public BottomSheetHolderItemBlackBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName, @NonNull View itemSelectImage) {
        this.rootView = rootView;
        this.itemName = itemName;
        this.itemSelectImage = itemSelectImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetHolderItemBlackBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.itemName;
            TextView itemName = rootView.findViewById(id);
            if (itemName != null) {
                id = R.id.itemSelectImage;
                // Because it is typed as View, this lookup accepts whatever widget carries the ID;
                // only its absence stops binding.
                View itemSelectImage = rootView.findViewById(id);
                if (itemSelectImage != null) {
                    return new BottomSheetHolderItemBlackBinding((LinearLayout) rootView, itemName,
                            itemSelectImage);
                }
            }
            break missingId;
        }
        // Reached only through the break above, when one of the two lookups yielded null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

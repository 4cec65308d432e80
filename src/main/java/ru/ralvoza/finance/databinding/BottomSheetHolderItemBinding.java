/*
 * Gives a bottom-sheet row, rooted in a LinearLayout, typed access to its name text and its
 * selection image. bind fetches the name view first and the image second. It returns a new holder
 * when both exist, and otherwise throws with the name of the first absent ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class BottomSheetHolderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView itemName;

    @NonNull
    public final ImageView itemSelectImage;

    public BottomSheetHolderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView itemName, @NonNull ImageView itemSelectImage) {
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
    public static BottomSheetHolderItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.itemName;
            TextView itemName = rootView.findViewById(id);
            if (itemName != null) {
                // id is overwritten before each lookup so that, on failure, it identifies exactly
                // the view that returned null.
                id = R.id.itemSelectImage;
                ImageView itemSelectImage = rootView.findViewById(id);
                if (itemSelectImage != null) {
                    // The root must be a LinearLayout; any other type throws ClassCastException at
                    // this cast.
                    return new BottomSheetHolderItemBinding((LinearLayout) rootView, itemName, itemSelectImage);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds an editable template row: an edit icon, delete and edit container frames, an EditText for
 * the name and a selection marker. bind walks the five IDs in a fixed order, and each lookup runs
 * only if the previous one succeeded, so one call detects at most one missing view. Any null ends
 * the chain and leaves id on the failing ID, which the thrown message then names. The root is cast
 * to LinearLayout only after all five views are found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class BottomSheetTemplateHolderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView iconEditName;

    @NonNull
    public final FrameLayout itemDeleteImageContainer;

    @NonNull
    public final FrameLayout itemEditImageContainer;

    @NonNull
    public final EditText itemName;

    @NonNull
    public final View itemSelectImage;

    public BottomSheetTemplateHolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconEditName, @NonNull FrameLayout itemDeleteImageContainer, @NonNull FrameLayout itemEditImageContainer, @NonNull EditText itemName, @NonNull View itemSelectImage) {
        this.rootView = rootView;
        this.iconEditName = iconEditName;
        this.itemDeleteImageContainer = itemDeleteImageContainer;
        this.itemEditImageContainer = itemEditImageContainer;
        this.itemName = itemName;
        this.itemSelectImage = itemSelectImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetTemplateHolderItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Checks run in this order: iconEditName, itemDeleteImageContainer,
            // itemEditImageContainer, itemName, itemSelectImage. The error reports the earliest
            // missing one in this sequence.
            id = R.id.iconEditName;
            ImageView iconEditName = rootView.findViewById(id);
            if (iconEditName != null) {
                id = R.id.itemDeleteImageContainer;
                FrameLayout itemDeleteImageContainer = rootView.findViewById(id);
                if (itemDeleteImageContainer != null) {
                    id = R.id.itemEditImageContainer;
                    FrameLayout itemEditImageContainer = rootView.findViewById(id);
                    if (itemEditImageContainer != null) {
                        id = R.id.itemName;
                        // itemName is an EditText here, unlike the TextView used for the name in
                        // the other bottom-sheet rows, so the field exposes an editable widget.
                        EditText itemName = rootView.findViewById(id);
                        if (itemName != null) {
                            id = R.id.itemSelectImage;
                            View itemSelectImage = rootView.findViewById(id);
                            if (itemSelectImage != null) {
                                return new BottomSheetTemplateHolderItemBinding((LinearLayout) rootView, iconEditName, itemDeleteImageContainer, itemEditImageContainer, itemName, itemSelectImage);
                            }
                        }
                    }
                }
            }
            // Example: if the first three views exist but itemName does not, id holds
            // R.id.itemName when control arrives here.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a ConstraintLayout row holding a TitleTable15TextView and two ImageViews, so callers can
 * set its text and icons without searching the tree. bind looks them up in the order leftTextView,
 * rightIconView, selectedImage, and the first one not found ends the search with a
 * NullPointerException carrying that id's name; otherwise all three and the root go to the
 * constructor.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TitleTable15TextView;
import ru.ralvoza.financeapp.R;

public final class PortfolioPeriodDateRangeItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TitleTable15TextView leftTextView;

    @NonNull
    public final ImageView rightIconView;

    /**
     * Held separately from rightIconView; both are required, so a layout offering only one of them
     * cannot be bound.
     */
    @NonNull
    public final ImageView selectedImage;

    public PortfolioPeriodDateRangeItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull TitleTable15TextView leftTextView, @NonNull ImageView rightIconView,
            @NonNull ImageView selectedImage) {
        this.rootView = rootView;
        this.leftTextView = leftTextView;
        this.rightIconView = rightIconView;
        this.selectedImage = selectedImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioPeriodDateRangeItemBinding bind(@NonNull View rootView) {
        int id;
        // Example: if leftTextView and rightIconView are present but selectedImage is not, the
        // break leaves id as R.id.selectedImage and that name appears in the exception.
        missingId: {
            id = R.id.leftTextView;
            TitleTable15TextView leftTextView = (TitleTable15TextView) rootView.findViewById(id);
            if (leftTextView == null) {
                break missingId;
            }

            id = R.id.rightIconView;
            ImageView rightIconView = (ImageView) rootView.findViewById(id);
            if (rightIconView == null) {
                break missingId;
            }

            id = R.id.selectedImage;
            ImageView selectedImage = (ImageView) rootView.findViewById(id);
            if (selectedImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even when all three
            // children were found.
            return new PortfolioPeriodDateRangeItemBinding((ConstraintLayout) rootView,
                    leftTextView, rightIconView, selectedImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

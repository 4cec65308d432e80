/*
 * Wraps a card-shaped list item so callers reach its image and name views through final fields.
 * The static bind method searches the given root for both child IDs in turn, and builds the holder
 * only when each one is present. Otherwise it throws an exception naming the first ID it failed to
 * find. getRoot returns the root unchanged.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class AssetsTypesViewHolderBinding implements ViewBinding {
    @NonNull
    public final CardView rootView;

    @NonNull
    public final ImageView classImage;

    @NonNull
    public final TextView className;

    public AssetsTypesViewHolderBinding(@NonNull CardView rootView,  @NonNull ImageView classImage, @NonNull TextView className) {
        this.rootView = rootView;
        this.classImage = classImage;
        this.className = className;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AssetsTypesViewHolderBinding bind(@NonNull View rootView) {

        int id;
        // The labelled block lets a failed lookup jump out while id still holds the ID that was
        // not found. For example, if classImage is present but className is absent, id equals
        // R.id.className after the break.
        missingId:
        {
            id = R.id.classImage;
            ImageView classImage = rootView.findViewById(id);
            if (classImage != null) {
                id = R.id.className;
                TextView className = rootView.findViewById(id);
                if (className != null) {
                    // The root is cast to CardView, so binding any other view type throws
                    // ClassCastException instead of the missing-view error.
                    return new AssetsTypesViewHolderBinding((CardView) rootView, classImage, className);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

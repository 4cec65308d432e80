/*
 * Holds a row made of a LinearLayout root with a TextView and a plain View, both required by bind.
 * A missing one makes bind throw a NullPointerException with the resource name of the first absent
 * id, checked in the order className then classUnderline.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class PortfolioTitlesViewHolder2Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * The field name differs from its id: bind fills it from R.id.className.
     */
    @NonNull
    public final TextView classNameView;

    @NonNull
    public final View classUnderline;

    public PortfolioTitlesViewHolder2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView classNameView, @NonNull View classUnderline) {
        this.rootView = rootView;
        this.classNameView = classNameView;
        this.classUnderline = classUnderline;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioTitlesViewHolder2Binding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.className;
            TextView classNameView = (TextView) rootView.findViewById(id);
            if (classNameView == null) {
                break missingId;
            }

            id = R.id.classUnderline;
            // No cast, so a view of any type with this id is accepted.
            View classUnderline = rootView.findViewById(id);
            if (classUnderline == null) {
                break missingId;
            }

            return new PortfolioTitlesViewHolder2Binding((LinearLayout) rootView, classNameView,
                    classUnderline);
        }
        // If both children are missing, only R.id.className is named, since its lookup breaks
        // first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

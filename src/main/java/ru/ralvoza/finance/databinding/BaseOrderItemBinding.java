/*
 * Holds references to a two-text row whose root is a ConstraintLayout. It exposes the content and
 * title text views, plus the root a second time as rootLayout. bind looks up the content first,
 * then the title, and throws with the resource name of whichever is absent first.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class BaseOrderItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView baseItemContent;

    @NonNull
    public final TextView baseItemTitle;

    @NonNull
    public final ConstraintLayout rootLayout;

    public BaseOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView baseItemContent, @NonNull TextView baseItemTitle, @NonNull ConstraintLayout rootLayout) {
        this.rootView = rootView;
        this.baseItemContent = baseItemContent;
        this.baseItemTitle = baseItemTitle;
        this.rootLayout = rootLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BaseOrderItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            // Content is checked before title, so when both are missing the error names
            // baseItemContent.
            id = R.id.baseItemContent;
            TextView baseItemContent = rootView.findViewById(id);
            if (baseItemContent != null) {
                id = R.id.baseItemTitle;
                TextView baseItemTitle = rootView.findViewById(id);
                if (baseItemTitle != null) {
                    // rootLayout is not looked up by ID; it is the same object as rootView, so
                    // both fields point at one layout.
                    ConstraintLayout rootLayout = (ConstraintLayout) rootView;
                    return new BaseOrderItemBinding((ConstraintLayout) rootView, baseItemContent, baseItemTitle,
                            rootLayout);
                }
            }
            break missingId;
        }
        // getResourceName turns the numeric ID still held in id into its package:type/name form
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Pairs a title TextView with a value TextView inside a LinearLayout root. bind finds
 * account_title first and tvValue second, passes both with the root to the constructor, and throws
 * NullPointerException naming whichever id was first not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class RequisitesItemViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView accountTitle;

    /**
     * Filled from R.id.tvValue, not from an id named after the field.
     */
    @NonNull
    public final TextView valueText;

    public RequisitesItemViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView accountTitle, @NonNull TextView valueText) {
        this.rootView = rootView;
        this.accountTitle = accountTitle;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RequisitesItemViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.account_title;
            TextView accountTitle = (TextView) rootView.findViewById(id);
            if (accountTitle == null) {
                break missingId;
            }

            id = R.id.tvValue;
            TextView valueText = (TextView) rootView.findViewById(id);
            if (valueText == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new RequisitesItemViewBinding((LinearLayout) rootView, accountTitle, valueText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Pairs a check box with a text value inside a LinearLayout row and exposes both as fields. bind
 * finds the check box, then the text, and throws naming the first missing ID when either is
 * absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class CheckBoxWithTextViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView itemValue;

    public CheckBoxWithTextViewBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox, @NonNull TextView itemValue) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.itemValue = itemValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CheckBoxWithTextViewBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.checkBox;
            CheckBox checkBox = rootView.findViewById(id);
            if (checkBox != null) {
                // Looked up only once the check box is known to exist. If the check box is
                // missing, this assignment never runs and the error names checkBox.
                id = R.id.itemValue;
                TextView itemValue = rootView.findViewById(id);
                if (itemValue != null) {
                    // The root is cast, not searched, so it must itself be a LinearLayout.
                    return new CheckBoxWithTextViewBinding((LinearLayout) rootView, checkBox, itemValue);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

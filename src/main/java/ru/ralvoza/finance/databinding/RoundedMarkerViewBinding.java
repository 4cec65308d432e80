/*
 * Holds the two text views of a view whose root is a LinearLayout: contentText from R.id.tvContent
 * and dateText from R.id.tvDate. bind looks them up in that order and, on the first miss, throws
 * NullPointerException with that id's resource name, so a returned binding has both fields set.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class RoundedMarkerViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView dateText;

    public RoundedMarkerViewBinding(@NonNull LinearLayout rootView,
            @NonNull TextView contentText, @NonNull TextView dateText) {
        this.rootView = rootView;
        this.contentText = contentText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RoundedMarkerViewBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tvContent;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView dateText = (TextView) rootView.findViewById(id);
            if (dateText == null) {
                break missingId;
            }

            return new RoundedMarkerViewBinding((LinearLayout) rootView, contentText, dateText);
        }
        // If both are missing, only tvContent is named, since its lookup breaks first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

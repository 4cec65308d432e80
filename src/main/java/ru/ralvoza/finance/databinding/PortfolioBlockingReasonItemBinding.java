/*
 * Gives typed access to the one text view of this item: bind finds a TextRegular14TextView by
 * R.id.textView inside the LinearLayout root and stores both, or throws NullPointerException
 * naming that id when it is missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextRegular14TextView;
import ru.ralvoza.financeapp.R;

public final class PortfolioBlockingReasonItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextRegular14TextView textView;

    public PortfolioBlockingReasonItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextRegular14TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PortfolioBlockingReasonItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.textView;
            // The cast throws ClassCastException if the view with this id is not a
            // TextRegular14TextView.
            TextRegular14TextView textView = (TextRegular14TextView) rootView.findViewById(id);
            if (textView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other type fails this cast after the child
            // lookup has already succeeded.
            return new PortfolioBlockingReasonItemBinding((LinearLayout) rootView, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds a snackbar content layout with an action button and a text view under a LinearLayout root.
 * bind finds the button before the text and returns a holder only when both exist. Otherwise it
 * throws an exception carrying the resource name of the first ID not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class CustomSnackbarViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button btnSnackBarAction;

    @NonNull
    public final TextView tvSnackBarText;

    public CustomSnackbarViewBinding(@NonNull LinearLayout rootView, @NonNull Button btnSnackBarAction, @NonNull TextView tvSnackBarText) {
        this.rootView = rootView;
        this.btnSnackBarAction = btnSnackBarAction;
        this.tvSnackBarText = tvSnackBarText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSnackbarViewBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.btnSnackBarAction;
            Button btnSnackBarAction = rootView.findViewById(id);
            if (btnSnackBarAction != null) {
                id = R.id.tvSnackBarText;
                TextView tvSnackBarText = rootView.findViewById(id);
                if (tvSnackBarText != null) {
                    // Both children come from the root's own view tree. The cast expects the root
                    // to be a LinearLayout and throws ClassCastException otherwise.
                    return new CustomSnackbarViewBinding((LinearLayout) rootView, btnSnackBarAction, tvSnackBarText);
                }
            }
            break missingId;
        }
        // id holds R.id.btnSnackBarAction or R.id.tvSnackBarText here, depending on which lookup
        // returned null first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

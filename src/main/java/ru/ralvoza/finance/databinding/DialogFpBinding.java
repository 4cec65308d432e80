/*
 * Binds a dialog layout with a LinearLayout root and one image child, found by the
 * fingerprint_icon resource ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class DialogFpBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView fingerprintIcon;

    public DialogFpBinding(@NonNull LinearLayout rootView, @NonNull ImageView fingerprintIcon) {
        this.rootView = rootView;
        this.fingerprintIcon = fingerprintIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogFpBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.fingerprint_icon;
            ImageView fingerprintIcon = rootView.findViewById(id);
            // With a single child there is one check: a found icon returns at once, and a null
            // falls through to the error naming fingerprint_icon.
            if (fingerprintIcon != null) {
                // The root is cast to LinearLayout only after the icon is found, so a wrong root
                // type surfaces as ClassCastException, not as the missing-view error.
                return new DialogFpBinding((LinearLayout) rootView, fingerprintIcon);
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

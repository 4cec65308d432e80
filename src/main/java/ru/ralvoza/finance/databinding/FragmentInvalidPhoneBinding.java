/*
 * Inflates or binds the view tree of an invalid-phone screen with a ConstraintLayout root,
 * exposing its two action buttons and its description text. The inflate overloads build the layout
 * and then call bind. bind checks the three ids in order and throws naming the first one missing.
 * bind can also be used directly on a tree inflated elsewhere.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentInvalidPhoneBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ActionButtonView createAccountButton;

    @NonNull
    public final ActionButtonView repeatButton;

    @NonNull
    public final TextView descriptionText;

    public FragmentInvalidPhoneBinding(@NonNull ConstraintLayout rootView,
            @NonNull ActionButtonView createAccountButton, @NonNull ActionButtonView repeatButton,
            @NonNull TextView descriptionText) {
        this.rootView = rootView;
        this.createAccountButton = createAccountButton;
        this.repeatButton = repeatButton;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInvalidPhoneBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent and no attaching. With no parent to take layout parameters from,
      // the root gets none.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInvalidPhoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // Always passes false, so inflate returns the layout's own root rather than the parent. A
      // non-null parent is still used to build that root's layout parameters.
      View root = inflater.inflate(R.layout.fragment_invalid_phone, parent, false);
      // When attachToParent is true, parent must be non-null, because addView is called on it.
      if (attachToParent) {
        parent.addView(root);
      }
      // bind runs after any attaching, so if a view is missing the exception is thrown with the
      // root already added to the parent.
      return bind(root);
    }

    @NonNull
    public static FragmentInvalidPhoneBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            // The create-account button is checked first, so if all three ids are absent the
            // exception names it.
            id = R.id.buttonCreateAccount;
            ActionButtonView createAccountButton = rootView.findViewById(id);
            if (createAccountButton == null) {
                break missingId;
            }

            id = R.id.buttonRepeat;
            ActionButtonView repeatButton = rootView.findViewById(id);
            if (repeatButton == null) {
                break missingId;
            }

            id = R.id.textDescriptionPhone;
            TextView descriptionText = rootView.findViewById(id);
            if (descriptionText == null) {
                break missingId;
            }

            return new FragmentInvalidPhoneBinding((ConstraintLayout) rootView, createAccountButton,
                    repeatButton, descriptionText);
        }
        // Reached only through a break, with id holding the first missing view's id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

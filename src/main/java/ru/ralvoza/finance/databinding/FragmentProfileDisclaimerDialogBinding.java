/*
 * Binds a dialog layout rooted in a FrameLayout with cancel, change-data and confirm controls, a
 * progress bar, a title, body text and a support phone text. bind resolves seven ids in a fixed
 * order and builds the binding only if every one is found. No nested bindings are involved, so
 * each field is a view taken directly from this hierarchy. The constructor stores the references
 * without checks.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class FragmentProfileDisclaimerDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * The cancel action is a TextView, while the change-data and confirm actions are FrameLayouts,
   * so only methods common to View apply to all three.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final FrameLayout changeDataButton;

  @NonNull
  public final FrameLayout confirmActualDataButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final TextView disclaimerTitle;

  @NonNull
  public final TextView supportPhoneNumber;

  public FragmentProfileDisclaimerDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelButton, @NonNull FrameLayout changeDataButton,
      @NonNull FrameLayout confirmActualDataButton, @NonNull ProgressBar progressBar,
      @NonNull TextView disclaimerText, @NonNull TextView disclaimerTitle,
      @NonNull TextView supportPhoneNumber) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.changeDataButton = changeDataButton;
    this.confirmActualDataButton = confirmActualDataButton;
    this.progressBar = progressBar;
    this.disclaimerText = disclaimerText;
    this.disclaimerTitle = disclaimerTitle;
    this.supportPhoneNumber = supportPhoneNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileDisclaimerDialogBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names the first view that was
    // not found.
    int id;
    missingId: {
      id = R.id.profile_disclaimer_cancel_button;
      TextView cancelButton = (TextView) rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.profile_disclaimer_change_data_button;
      FrameLayout changeDataButton = (FrameLayout) rootView.findViewById(id);
      if (changeDataButton == null) {
        break missingId;
      }

      id = R.id.profile_disclaimer_confirm_actual_data_button;
      FrameLayout confirmActualDataButton = (FrameLayout) rootView.findViewById(id);
      if (confirmActualDataButton == null) {
        break missingId;
      }

      // This id is camelCase, unlike its neighbours, and an error message reports it with exactly
      // that spelling.
      id = R.id.profileDisclaimerProgressbar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.profile_disclaimer_text;
      TextView disclaimerText = (TextView) rootView.findViewById(id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.profile_disclaimer_title;
      TextView disclaimerTitle = (TextView) rootView.findViewById(id);
      if (disclaimerTitle == null) {
        break missingId;
      }

      id = R.id.support_phone_number;
      TextView supportPhoneNumber = (TextView) rootView.findViewById(id);
      if (supportPhoneNumber == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a FrameLayout throws ClassCastException
      // only after all seven lookups succeed.
      return new FragmentProfileDisclaimerDialogBinding((FrameLayout) rootView, cancelButton,
          changeDataButton, confirmActualDataButton, progressBar, disclaimerText, disclaimerTitle,
          supportPhoneNumber);
    }
    // For example, if the title view is absent, the first five lookups pass and id holds
    // R.id.profile_disclaimer_title. The message then ends in id/profile_disclaimer_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

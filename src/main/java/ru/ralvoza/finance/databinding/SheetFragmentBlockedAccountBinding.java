/*
 * Binds a sheet whose LinearLayout root holds two FrameLayout action areas, one active and one
 * decline. bind takes an already inflated view, checks active_action_button, casts the root, then
 * checks decline_action_button, and throws naming the first missing ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentBlockedAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout activeActionButton;

  /**
   * Same object as rootView, exposed under the layout's own name.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout declineActionButton;

  public SheetFragmentBlockedAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activeActionButton, @NonNull LinearLayout rootLayout,
      @NonNull FrameLayout declineActionButton) {
    this.rootView = rootView;
    this.activeActionButton = activeActionButton;
    this.rootLayout = rootLayout;
    this.declineActionButton = declineActionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentBlockedAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.active_action_button;
      FrameLayout activeActionButton = rootView.findViewById(id);
      if (activeActionButton == null) {
        break missingId;
      }

      // The cast sits between the two lookups, so a root that is not a LinearLayout throws
      // ClassCastException only after active_action_button was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.decline_action_button;
      FrameLayout declineActionButton = rootView.findViewById(id);
      if (declineActionButton == null) {
        break missingId;
      }

      return new SheetFragmentBlockedAccountBinding((LinearLayout) rootView, activeActionButton,
          rootLayout, declineActionButton);
    }
    // Runs only on a break, when id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

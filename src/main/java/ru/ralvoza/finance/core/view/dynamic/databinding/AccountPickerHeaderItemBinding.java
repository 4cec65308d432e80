/*
 * Binds a header item whose FrameLayout root holds one GothamSsm20TextView found by
 * ViewIds.textView. bind throws a NullPointerException naming that id when the view is absent, and
 * getRoot returns the root it was given.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm20TextView;

import unnamed.ViewIds;

public final class AccountPickerHeaderItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GothamSsm20TextView textView;

  public AccountPickerHeaderItemBinding(@NonNull FrameLayout rootView,
      @NonNull GothamSsm20TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountPickerHeaderItemBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.textView;
      GothamSsm20TextView textView = (GothamSsm20TextView) rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast only after the text view is found, so a root that is not a FrameLayout
      // fails here with ClassCastException instead of the missing-id error.
      return new AccountPickerHeaderItemBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

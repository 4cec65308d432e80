/*
 * Binds an inflated edit-field layout to typed references: the input, three text views (hint,
 * bottom hint and error), a check-state icon and a password toggle checkbox. bind resolves the six
 * IDs in order and stops at the first absent one, reporting it through a NullPointerException.
 * Otherwise it casts the root to ConstraintLayout and returns a holder whose final fields stay
 * fixed for its lifetime.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

/**
 * Public final fields let callers reach the views directly. The holder keeps no other state and
 * does no work of its own.
 */
public final class ViewEditFieldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText input;

  @NonNull
  public final TextView bottomHint;

  @NonNull
  public final TextView error;

  @NonNull
  public final TextView hint;

  @NonNull
  public final AppCompatImageView checkStateIcon;

  @NonNull
  public final CheckBox passwordToggle;

  public ViewEditFieldBinding(@NonNull ConstraintLayout rootView, @NonNull EditText input,
      @NonNull TextView bottomHint, @NonNull TextView error, @NonNull TextView hint,
      @NonNull AppCompatImageView checkStateIcon, @NonNull CheckBox passwordToggle) {
    this.rootView = rootView;
    this.input = input;
    this.bottomHint = bottomHint;
    this.error = error;
    this.hint = hint;
    this.checkStateIcon = checkStateIcon;
    this.passwordToggle = passwordToggle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEditFieldBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so on the failure path it still holds the ID whose lookup
    // returned null.
    int id;
    missingId: {
      id = ViewIds.input;
      EditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.inputBottomHint;
      TextView bottomHint = rootView.findViewById(id);
      if (bottomHint == null) {
        break missingId;
      }

      id = ViewIds.inputError;
      TextView error = rootView.findViewById(id);
      if (error == null) {
        break missingId;
      }

      id = ViewIds.inputHint;
      TextView hint = rootView.findViewById(id);
      if (hint == null) {
        break missingId;
      }

      // The password views are required as well, so a layout without them fails to bind with this
      // ID even if the field never shows a password.
      id = ViewIds.passwordCheckStateIcon;
      AppCompatImageView checkStateIcon = rootView.findViewById(id);
      if (checkStateIcon == null) {
        break missingId;
      }

      id = ViewIds.passwordToggle;
      CheckBox passwordToggle = rootView.findViewById(id);
      if (passwordToggle == null) {
        break missingId;
      }

      // Reached only when all six lookups have succeeded. The root itself must still be a
      // ConstraintLayout, or this cast throws.
      return new ViewEditFieldBinding((ConstraintLayout) rootView, input, bottomHint, error, hint,
          checkStateIcon, passwordToggle);
    }
    // getResourceName turns the numeric ID into its resource name, so the message is readable
    // instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

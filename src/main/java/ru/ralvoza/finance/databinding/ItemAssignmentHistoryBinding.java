/*
 * Binds a list row laid out in a ConstraintLayout with a divider, two AppCompat images and an
 * AppCompat title. bind resolves divider, image, navIcon and title in that order. It throws a
 * NullPointerException with the resource name of the first one missing; otherwise it casts the
 * root and returns the binding, whose getRoot gives the ConstraintLayout back.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemAssignmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Held as a plain View, since bind looks it up without a narrower type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView navIcon;

  @NonNull
  public final AppCompatTextView title;

  public ItemAssignmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView navIcon,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.image = image;
    this.navIcon = navIcon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every complete path returns inside this block, so reaching the code after it means a lookup
    // failed, and id holds that lookup's id.
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.navIcon;
      AppCompatImageView navIcon = rootView.findViewById(id);
      if (navIcon == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      AppCompatTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only here, after all four views are found, so a root of
      // another type fails with a ClassCastException.
      return new ItemAssignmentHistoryBinding((ConstraintLayout) rootView, divider, image, navIcon,
          title);
    }
    // Converting the id to its resource name makes the message identify the view by its layout
    // name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

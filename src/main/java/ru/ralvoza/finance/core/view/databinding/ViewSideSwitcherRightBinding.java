/*
 * Binds the right side-switcher layout, a ConstraintLayout root holding one ImageView arm found by
 * IdResources.imageArm. There is no inflate method, so the view must be inflated elsewhere. bind
 * returns the binding, or throws naming the ID if the arm is not found.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.IdResources;

public final class ViewSideSwitcherRightBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arm;

  public ViewSideSwitcherRightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arm) {
    this.rootView = rootView;
    this.arm = arm;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSideSwitcherRightBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // Same ID as the left-hand binding; only the layout each binding is used with tells the two
      // apart.
      id = IdResources.imageArm;
      ImageView arm = (ImageView) rootView.findViewById(id);
      if (arm == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a missing arm is reported before a wrong root
      // type.
      return new ViewSideSwitcherRightBinding((ConstraintLayout) rootView, arm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

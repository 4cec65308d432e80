/*
 * Binds the left side-switcher layout, a ConstraintLayout root with one ImageView arm found by
 * IdResources.imageArm. Only bind is offered, so callers must supply an already inflated view.
 * bind throws a NullPointerException naming the ID when the arm is absent.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.IdResources;

public final class ViewSideSwitcherLeftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arm;

  public ViewSideSwitcherLeftBinding(@NonNull ConstraintLayout rootView,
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
  public static ViewSideSwitcherLeftBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // The right-hand binding uses the same ID constant, so either binding accepts any root
      // containing an ImageView with this ID.
      id = IdResources.imageArm;
      ImageView arm = (ImageView) rootView.findViewById(id);
      if (arm == null) {
        break missingId;
      }

      // A root of another type fails here with ClassCastException, after the arm has already been
      // found.
      return new ViewSideSwitcherLeftBinding((ConstraintLayout) rootView, arm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

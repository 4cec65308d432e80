/*
 * Binds a popup header whose ConstraintLayout holds two images, a close action and a top
 * decoration, as final fields. bind resolves closeAction, then topDecoration, and throws naming
 * the first one missing; getRoot returns the ConstraintLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class IncludePopupHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Only the ImageView reference is kept; this class attaches no click listener to it.
   */
  @NonNull
  public final ImageView closeAction;

  @NonNull
  public final ImageView topDecoration;

  public IncludePopupHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeAction, @NonNull ImageView topDecoration) {
    this.rootView = rootView;
    this.closeAction = closeAction;
    this.topDecoration = topDecoration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopupHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.closeAction;
      ImageView closeAction = rootView.findViewById(id);
      if (closeAction == null) {
        break missingId;
      }

      id = R.id.topDecoration;
      ImageView topDecoration = rootView.findViewById(id);
      if (topDecoration == null) {
        break missingId;
      }

      // The root is cast only after both images are found, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new IncludePopupHeaderBinding((ConstraintLayout) rootView, closeAction, topDecoration);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

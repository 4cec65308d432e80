/*
 * Binds a ConstraintLayout root to two TextView buttons and a plain View named roller. bind finds
 * the three children by ID in order and stops at the first missing one with a NullPointerException
 * naming it. It then casts the root once and passes it as both rootView and container.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewSwitchButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final View roller;

  /**
   * Always the same object as rootView when built by bind; a direct constructor call may pass
   * different layouts.
   */
  @NonNull
  public final ConstraintLayout container;

  public ViewSwitchButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView leftButton, @NonNull TextView rightButton, @NonNull View roller,
      @NonNull ConstraintLayout container) {
    this.rootView = rootView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.roller = roller;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSwitchButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.switch_left_button;
      TextView leftButton = rootView.findViewById(id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.switch_right_button;
      TextView rightButton = rootView.findViewById(id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.switch_roller;
      View roller = rootView.findViewById(id);
      if (roller == null) {
        break missingId;
      }

      // Cast placed after the lookups, so a missing child is reported before a wrong root type
      // would raise ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      return new ViewSwitchButtonBinding(container, leftButton, rightButton, roller, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Looks up five placeholder child views by ID under a ConstraintLayout root and keeps them as
 * public fields for the caller. bind is the entry point: it resolves each ID in turn, stops at the
 * first one not found, and turns that ID into a readable error. The constructor only stores the
 * references it is given.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewShimmerServicesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View circle;

  @NonNull
  public final View first;

  @NonNull
  public final View fourth;

  @NonNull
  public final View second;

  @NonNull
  public final View third;

  public ViewShimmerServicesItemBinding(@NonNull ConstraintLayout rootView, @NonNull View circle,
      @NonNull View first, @NonNull View fourth, @NonNull View second, @NonNull View third) {
    this.rootView = rootView;
    this.circle = circle;
    this.first = first;
    this.fourth = fourth;
    this.second = second;
    this.third = third;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerServicesItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id before searching, so on a break id still holds the one
    // that failed; e.g. if circle and first are found but fourth is not, the error names
    // id/fourth, and second and third are never searched.
    missingId: {
      id = R.id.circle;
      View circle = rootView.findViewById(id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.first;
      View first = rootView.findViewById(id);
      if (first == null) {
        break missingId;
      }

      id = R.id.fourth;
      View fourth = rootView.findViewById(id);
      if (fourth == null) {
        break missingId;
      }

      id = R.id.second;
      View second = rootView.findViewById(id);
      if (second == null) {
        break missingId;
      }

      id = R.id.third;
      View third = rootView.findViewById(id);
      if (third == null) {
        break missingId;
      }

      return new ViewShimmerServicesItemBinding((ConstraintLayout) rootView, circle, first, fourth,
          second, third);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

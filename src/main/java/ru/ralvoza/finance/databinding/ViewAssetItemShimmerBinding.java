/*
 * Holds the views of a placeholder row for an asset list item: a circle view, a linear layout and
 * a second view inside a ConstraintLayout root. bind checks that all three exist under the root
 * before building the holder, and otherwise throws naming the first absent one.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewAssetItemShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View circleView;

  @NonNull
  public final LinearLayout firstLayout;

  @NonNull
  public final View secondView;

  public ViewAssetItemShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View circleView, @NonNull LinearLayout firstLayout, @NonNull View secondView) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.firstLayout = firstLayout;
    this.secondView = secondView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The root must be a ConstraintLayout, and the cast in the return fails with ClassCastException
   * only after all three children were found. findViewById searches the root and its descendants
   * and returns null when nothing matches.
   */
  @NonNull
  public static ViewAssetItemShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle;
      View circleView = rootView.findViewById(id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.first;
      LinearLayout firstLayout = rootView.findViewById(id);
      if (firstLayout == null) {
        break missingId;
      }

      id = R.id.second;
      View secondView = rootView.findViewById(id);
      if (secondView == null) {
        break missingId;
      }

      return new ViewAssetItemShimmerBinding((ConstraintLayout) rootView, circleView, firstLayout,
          secondView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

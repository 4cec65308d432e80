/*
 * Binds a date-range period row: a ConstraintLayout with a styled text view on the left, an icon
 * on the right and a selection image. bind resolves the three children in the order the fields are
 * declared and throws for the first absent one. The left view must be a TitleTable15TextView. If a
 * view with that ID has another type, the assignment throws ClassCastException instead of reaching
 * the null check.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.ViewIds;

public final class PortfolioPeriodDateRangeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleTable15TextView leftTextView;

  @NonNull
  public final ImageView rightIconView;

  @NonNull
  public final ImageView selectedImage;

  public PortfolioPeriodDateRangeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleTable15TextView leftTextView, @NonNull ImageView rightIconView,
      @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.rightIconView = rightIconView;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioPeriodDateRangeItemBinding bind(@NonNull View rootView) {
    // Carries the ID of the current lookup. When only selectedImage is missing, it ends as
    // ViewIds.selectedImage and that name goes into the message.
    int id;
    missingId: {
      id = ViewIds.leftTextView;
      TitleTable15TextView leftTextView = rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      id = ViewIds.rightIconView;
      ImageView rightIconView = rootView.findViewById(id);
      if (rightIconView == null) {
        break missingId;
      }

      id = ViewIds.selectedImage;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PortfolioPeriodDateRangeItemBinding((ConstraintLayout) rootView, leftTextView,
          rightIconView, selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a period row with text on both sides and a selection image, rooted in a ConstraintLayout.
 * bind resolves the left text, right text and selection image in that order. The first lookup that
 * returns null ends the block, and the exception reports its resource name. It uses the same
 * left-text and selection-image IDs as the date-range row, which has an icon where this row has
 * right text.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.ViewIds;

public final class PortfolioPeriodLeftRightTextItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TitleTable15TextView leftTextView;

  @NonNull
  public final TitleTable15TextView rightTextView;

  @NonNull
  public final ImageView selectedImage;

  public PortfolioPeriodLeftRightTextItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TitleTable15TextView leftTextView, @NonNull TitleTable15TextView rightTextView,
      @NonNull ImageView selectedImage) {
    this.rootView = rootView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.selectedImage = selectedImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioPeriodLeftRightTextItemBinding bind(@NonNull View rootView) {
    // Set before each search, so after a break it identifies the lookup that failed rather than
    // the last one that succeeded.
    int id;
    missingId: {
      id = ViewIds.leftTextView;
      TitleTable15TextView leftTextView = rootView.findViewById(id);
      if (leftTextView == null) {
        break missingId;
      }

      id = ViewIds.rightTextView;
      // findViewById returns its result cast to the declared type. A view with this ID that is not
      // a TitleTable15TextView throws ClassCastException here rather than breaking out.
      TitleTable15TextView rightTextView = rootView.findViewById(id);
      if (rightTextView == null) {
        break missingId;
      }

      id = ViewIds.selectedImage;
      ImageView selectedImage = rootView.findViewById(id);
      if (selectedImage == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root; any other type throws ClassCastException at this cast.
      return new PortfolioPeriodLeftRightTextItemBinding((ConstraintLayout) rootView, leftTextView,
          rightTextView, selectedImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

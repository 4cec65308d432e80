/*
 * Binds a ConstraintLayout tooltip row holding a badge image, an item image and an item text. bind
 * looks up badgeView, tooltipItemImage and tooltipItemText in that order. A missing one throws a
 * NullPointerException with its resource name; if none is missing, it builds the holder with the
 * root cast to ConstraintLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemTooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView tooltipItemImage;

  @NonNull
  public final TextView tooltipItemText;

  public ItemTooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView badgeView,
      @NonNull ImageView tooltipItemImage, @NonNull TextView tooltipItemText) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.tooltipItemImage = tooltipItemImage;
    this.tooltipItemText = tooltipItemText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTooltipBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // Both image ids must resolve to ImageView and the text id to TextView. A wrong type fails
    // with ClassCastException at the cast, and a missing view breaks out of the block with id
    // still naming it.
    missingId: {
      id = R.id.badgeView;
      ImageView badgeView = (ImageView) rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.tooltipItemImage;
      ImageView tooltipItemImage = (ImageView) rootView.findViewById(id);
      if (tooltipItemImage == null) {
        break missingId;
      }

      id = R.id.tooltipItemText;
      TextView tooltipItemText = (TextView) rootView.findViewById(id);
      if (tooltipItemText == null) {
        break missingId;
      }

      return new ItemTooltipBinding((ConstraintLayout) rootView, badgeView, tooltipItemImage,
          tooltipItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ConstraintLayout root and four children found by ID. It throws when any required ID is
 * absent and otherwise returns a binding whose fields never change.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemGenericOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the root once and passes it to the constructor for both
   * fields.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * Declared as a plain View, so stepDivider accepts any view type and its lookup has no cast that
   * could fail.
   */
  @NonNull
  public final View stepDivider;

  @NonNull
  public final AppCompatImageView stepStatusImage;

  @NonNull
  public final AppCompatTextView stepSubtitle;

  @NonNull
  public final AppCompatTextView stepTitle;

  public ItemGenericOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull View stepDivider,
      @NonNull AppCompatImageView stepStatusImage, @NonNull AppCompatTextView stepSubtitle,
      @NonNull AppCompatTextView stepTitle) {
    this.rootView = rootView;
    this.layout = layout;
    this.stepDivider = stepDivider;
    this.stepStatusImage = stepStatusImage;
    this.stepSubtitle = stepSubtitle;
    this.stepTitle = stepTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGenericOrderHistoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before a single ID is checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in the order divider, status image, subtitle, title. The first one that
      // returns null decides which ID the error names.
      id = R.id.stepDivider;
      View stepDivider = rootView.findViewById(id);
      if (stepDivider == null) {
        break missingId;
      }

      id = R.id.stepStatusImage;
      AppCompatImageView stepStatusImage = (AppCompatImageView) rootView.findViewById(id);
      if (stepStatusImage == null) {
        break missingId;
      }

      id = R.id.stepSubtitle;
      AppCompatTextView stepSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (stepSubtitle == null) {
        break missingId;
      }

      id = R.id.stepTitle;
      AppCompatTextView stepTitle = (AppCompatTextView) rootView.findViewById(id);
      if (stepTitle == null) {
        break missingId;
      }

      return new ItemGenericOrderHistoryBinding((ConstraintLayout) rootView, layout, stepDivider,
          stepStatusImage, stepSubtitle, stepTitle);
    }
    // Example: if only stepTitle is absent, the three earlier lookups succeed and id holds
    // R.id.stepTitle. The resource name of that ID ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

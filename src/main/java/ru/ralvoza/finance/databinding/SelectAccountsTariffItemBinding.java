/*
 * Gives typed, final references to an item rooted at a ConstraintLayout: a divider View, an
 * ImageView and a TextView. bind finds each child by id, in that order, and either builds the
 * binding or throws with the first missing id's resource name.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SelectAccountsTariffItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any widget class can carry the accountDivider id.
   */
  @NonNull
  public final View accountDivider;

  @NonNull
  public final ImageView imageOk;

  @NonNull
  public final TextView text;

  public SelectAccountsTariffItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accountDivider, @NonNull ImageView imageOk, @NonNull TextView text) {
    this.rootView = rootView;
    this.accountDivider = accountDivider;
    this.imageOk = imageOk;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAccountsTariffItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.accountDivider;
      View accountDivider = rootView.findViewById(id);
      if (accountDivider == null) {
        break missingId;
      }

      id = R.id.image_ok;
      ImageView imageOk = rootView.findViewById(id);
      if (imageOk == null) {
        break missingId;
      }

      // This id comes from the androidx.media library's R class rather than the app's, so the
      // TextView must carry that library-declared id for the lookup to succeed.
      id = androidx.media.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException once all three lookups pass.
      return new SelectAccountsTariffItemBinding((ConstraintLayout) rootView, accountDivider,
          imageOk, text);
    }
    // When several children are missing, the reported one is the earliest in the order divider,
    // image, text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

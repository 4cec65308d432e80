/*
 * Holds typed references to the views of a row rooted in a ConstraintLayout: an amount text with
 * its icon, a divider, a title and a subtitle. bind looks up each child by id in a fixed order and
 * stops at the first one that is not found. It then throws a NullPointerException carrying that
 * id's resource name. When every lookup succeeds, it builds the holder with the root cast to
 * ConstraintLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemPlatformWithdrawalAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final ImageView amountIv;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  public ItemPlatformWithdrawalAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amount, @NonNull ImageView amountIv, @NonNull View divider,
      @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.amount = amount;
    this.amountIv = amountIv;
    this.divider = divider;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlatformWithdrawalAccountBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // The labeled block is left only by a break on a missing view or by the return, so the throw
    // below runs only when a lookup came back null.
    missingId: {
      id = R.id.amount;
      TextView amount = (TextView) rootView.findViewById(id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.amountIv;
      ImageView amountIv = (ImageView) rootView.findViewById(id);
      if (amountIv == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      // The title id comes from the androidx.media resource class, not the app's R, so the layout
      // needs a view with that id for bind to succeed.
      id = androidx.media.R.id.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a root that is not a
      // ConstraintLayout fails here with ClassCastException.
      return new ItemPlatformWithdrawalAccountBinding((ConstraintLayout) rootView, amount, amountIv,
          divider, subTitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an already inflated funds item layout whose root is a FrameLayout and exposes its child
 * views as typed final fields. The static bind method looks up each required child by id in a
 * fixed order and stops at the first one that is absent. In that case it throws with the resource
 * name of the missing id; otherwise it passes all the found views to the constructor.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/**
 * Each field is set only in the constructor, so a binding never changes after it is built.
 */
public final class ViewGlassCaseFundsItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView accountCardView;

  @NonNull
  public final ImageView backgroundPicture;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView dynamic;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Holds the same object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final FrameLayout view;

  public ViewGlassCaseFundsItemBinding(@NonNull FrameLayout rootView,
      @NonNull CardView accountCardView, @NonNull ImageView backgroundPicture,
      @NonNull TextView currency, @NonNull TextView dynamic, @NonNull TextView subtitle,
      @NonNull AppCompatTextView title, @NonNull FrameLayout view) {
    this.rootView = rootView;
    this.accountCardView = accountCardView;
    this.backgroundPicture = backgroundPicture;
    this.currency = currency;
    this.dynamic = dynamic;
    this.subtitle = subtitle;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseFundsItemBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that, after a break, it still holds the id of the view that
    // was not found.
    int id;
    // Every break leaves this block and falls through to the throw below; only full success
    // returns from inside it. For example, if every view but title exists, the break happens with
    // id set to the title id.
    missingId: {
      id = R.id.accountCardView;
      CardView accountCardView = (CardView) rootView.findViewById(id);
      if (accountCardView == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_item_background_picture;
      ImageView backgroundPicture = (ImageView) rootView.findViewById(id);
      if (backgroundPicture == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_item_currency;
      TextView currency = (TextView) rootView.findViewById(id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_item_dynamic;
      TextView dynamic = (TextView) rootView.findViewById(id);
      if (dynamic == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_item_subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.glass_case_funds_item_title;
      AppCompatTextView title = (AppCompatTextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Cast only after every child lookup passes, so a root that is not a FrameLayout fails here
      // with ClassCastException rather than with the missing-id error.
      FrameLayout view = (FrameLayout) rootView;

      return new ViewGlassCaseFundsItemBinding((FrameLayout) rootView, accountCardView,
          backgroundPicture, currency, dynamic, subtitle, title, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

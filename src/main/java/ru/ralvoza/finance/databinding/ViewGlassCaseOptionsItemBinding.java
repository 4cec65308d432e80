/*
 * Binds an options item whose root LinearLayout also serves as the card. bind casts the root
 * first, then finds background and title by id, throwing a NullPointerException that names
 * whichever id is missing first.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewGlassCaseOptionsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final LinearLayout card;

  @NonNull
  public final TextView title;

  /**
   * Takes card before background, which differs from the field order, so positional calls must
   * follow this parameter order.
   */
  public ViewGlassCaseOptionsItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout card, @NonNull ImageView background, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.card = card;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseOptionsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if both children exist.
      LinearLayout card = (LinearLayout) rootView;

      id = R.id.glass_case_options_item_background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.glass_case_options_item_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewGlassCaseOptionsItemBinding((LinearLayout) rootView, card, background, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

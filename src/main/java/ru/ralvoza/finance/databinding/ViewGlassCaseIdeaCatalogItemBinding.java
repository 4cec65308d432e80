/*
 * Binds an idea catalog item whose root is itself a CardView and exposes the background, border,
 * container and title children found by id. bind checks them one by one and reports the first
 * absent id through a NullPointerException. Otherwise it builds the binding with the root in both
 * the rootView and card slots.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewGlassCaseIdeaCatalogItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView background;

  /**
   * Kept as a plain View, so any view type at that id is accepted without a cast.
   */
  @NonNull
  public final View border;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView title;

  public ViewGlassCaseIdeaCatalogItemBinding(@NonNull CardView rootView,
      @NonNull ImageView background, @NonNull View border, @NonNull CardView card,
      @NonNull FrameLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.border = border;
    this.card = card;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseIdeaCatalogItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glass_case_actual_item_background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.glass_case_actual_item_border;
      View border = rootView.findViewById(id);
      if (border == null) {
        break missingId;
      }

      // The root cast happens after the background and border lookups, so a root that is not a
      // CardView fails with ClassCastException at this point.
      CardView card = (CardView) rootView;

      id = R.id.glass_case_actual_item_container;
      FrameLayout container = (FrameLayout) rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.glass_case_actual_item_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // card is passed twice, once as rootView and once as card, so getRoot and the card field
      // return the same view.
      return new ViewGlassCaseIdeaCatalogItemBinding(card, background, border, card,
          container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an idea item whose root is a FrameLayout. bind finds the background, border, card and
 * title children by id in that order and stores the root under both rootView and layout. A missing
 * child stops the search, and the method throws a NullPointerException naming the first id not
 * found.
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

public final class ViewGlassCaseIdeaItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  /**
   * Typed as a plain View, so no cast can fail for it.
   */
  @NonNull
  public final View border;

  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final TextView title;

  public ViewGlassCaseIdeaItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView background, @NonNull View border, @NonNull CardView card,
      @NonNull FrameLayout layout, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.border = border;
    this.card = card;
    this.layout = layout;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseIdeaItemBinding bind(@NonNull View rootView) {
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

      id = R.id.glass_case_actual_item_card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // The root cast follows the card lookup, so a root of another type raises ClassCastException
      // only once background, border and card have all been found.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.glass_case_actual_item_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // layout fills the first and fifth arguments, which makes rootView and layout the same
      // object.
      return new ViewGlassCaseIdeaItemBinding(layout, background, border, card,
          layout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

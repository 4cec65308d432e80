/*
 * Binds a header item layout with a FrameLayout root. bind finds the card, image, subtitle and
 * title children by id, one after another, and returns a binding holding them plus the root. The
 * first child not found ends the search and leads to a NullPointerException naming that id's
 * resource entry.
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

public final class ViewGlassCaseHeaderItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Refers to the root itself, so it and rootView are one object.
   */
  @NonNull
  public final FrameLayout layout;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ViewGlassCaseHeaderItemBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull FrameLayout layout, @NonNull ImageView image, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.card = card;
    this.layout = layout;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseHeaderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.glass_case_header_item_card;
      CardView card = (CardView) rootView.findViewById(id);
      if (card == null) {
        break missingId;
      }

      // This root cast sits between lookups, so a root that is not a FrameLayout throws
      // ClassCastException after the card is found but before the image is looked up.
      FrameLayout layout = (FrameLayout) rootView;

      id = R.id.glass_case_header_item_image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.glass_case_header_item_subtitle;
      TextView subtitle = (TextView) rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.glass_case_header_item_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewGlassCaseHeaderItemBinding((FrameLayout) rootView, card, layout, image,
          subtitle, title);
    }
    // Reached only through a break; getResourceName turns the id of the last attempted lookup into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

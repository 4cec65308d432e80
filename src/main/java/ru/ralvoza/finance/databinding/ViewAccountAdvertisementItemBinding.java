/*
 * Binds an advertisement item layout with a FrameLayout root to its gradient view, card, image,
 * subtitle, title and a view named Sipc. The static bind method looks up each child by id in order
 * and throws naming the first absent one. The item container is the root itself and needs no
 * lookup. On success the root is passed twice, once as rootView and once as the container, and
 * getRoot returns it.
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

public final class ViewAccountAdvertisementItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View accountAdvertisementGradient;

  @NonNull
  public final CardView accountAdvertisementItemCard;

  @NonNull
  public final FrameLayout accountAdvertisementItemContainer;

  @NonNull
  public final ImageView accountAdvertisementItemImage;

  @NonNull
  public final TextView accountAdvertisementItemSubtitle;

  @NonNull
  public final TextView accountAdvertisementItemTitle;

  @NonNull
  public final ImageView accountAdvertisementSipc;

  /**
   * The constructor stores references without checks; when built through bind, rootView and
   * accountAdvertisementItemContainer are the same FrameLayout.
   */
  public ViewAccountAdvertisementItemBinding(@NonNull FrameLayout rootView,
      @NonNull View accountAdvertisementGradient, @NonNull CardView accountAdvertisementItemCard,
      @NonNull FrameLayout accountAdvertisementItemContainer,
      @NonNull ImageView accountAdvertisementItemImage,
      @NonNull TextView accountAdvertisementItemSubtitle,
      @NonNull TextView accountAdvertisementItemTitle, @NonNull ImageView accountAdvertisementSipc) {
    this.rootView = rootView;
    this.accountAdvertisementGradient = accountAdvertisementGradient;
    this.accountAdvertisementItemCard = accountAdvertisementItemCard;
    this.accountAdvertisementItemContainer = accountAdvertisementItemContainer;
    this.accountAdvertisementItemImage = accountAdvertisementItemImage;
    this.accountAdvertisementItemSubtitle = accountAdvertisementItemSubtitle;
    this.accountAdvertisementItemTitle = accountAdvertisementItemTitle;
    this.accountAdvertisementSipc = accountAdvertisementSipc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a FrameLayout, because it is cast to one to serve as the container; any other
   * root type fails with ClassCastException.
   */
  @NonNull
  public static ViewAccountAdvertisementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.account_advertisement_gradient;
      // The gradient is kept as a plain View, so any widget class under this id passes; the other
      // lookups are cast to specific classes.
      View accountAdvertisementGradient = rootView.findViewById(id);
      if (accountAdvertisementGradient == null) {
        break missingId;
      }

      id = R.id.account_advertisement_item_card;
      CardView accountAdvertisementItemCard = (CardView) rootView.findViewById(id);
      if (accountAdvertisementItemCard == null) {
        break missingId;
      }

      // The container is the root itself, so there is no lookup, no null check and no change to
      // id; the break logic for the following views is unaffected.
      FrameLayout accountAdvertisementItemContainer = (FrameLayout) rootView;

      id = R.id.account_advertisement_item_image;
      ImageView accountAdvertisementItemImage = (ImageView) rootView.findViewById(id);
      if (accountAdvertisementItemImage == null) {
        break missingId;
      }

      id = R.id.account_advertisement_item_subtitle;
      TextView accountAdvertisementItemSubtitle = (TextView) rootView.findViewById(id);
      if (accountAdvertisementItemSubtitle == null) {
        break missingId;
      }

      id = R.id.account_advertisement_item_title;
      TextView accountAdvertisementItemTitle = (TextView) rootView.findViewById(id);
      if (accountAdvertisementItemTitle == null) {
        break missingId;
      }

      // The field name accountAdvertisementSipc follows this id; the view is cast to ImageView
      // like the item image.
      id = R.id.account_advertisement_sipc;
      ImageView accountAdvertisementSipc = (ImageView) rootView.findViewById(id);
      if (accountAdvertisementSipc == null) {
        break missingId;
      }

      // accountAdvertisementItemContainer fills both the rootView and the container parameters, so
      // the two fields alias one view.
      return new ViewAccountAdvertisementItemBinding(accountAdvertisementItemContainer,
          accountAdvertisementGradient, accountAdvertisementItemCard,
          accountAdvertisementItemContainer, accountAdvertisementItemImage,
          accountAdvertisementItemSubtitle, accountAdvertisementItemTitle,
          accountAdvertisementSipc);
    }
    // Reached only after a break; id names the first absent child, since the container step never
    // changes it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

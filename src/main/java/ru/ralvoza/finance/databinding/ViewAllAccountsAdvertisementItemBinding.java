/*
 * Binds an advertisement item layout with a FrameLayout root to its gradient, card, image,
 * subtitle, title and a view named Sipc, with the root doubling as the item container. The static
 * bind method looks these up by the same account_advertisement ids the single account
 * advertisement binding uses, so both layouts must declare them. Lookup order sets which absent
 * view is reported first. On success the root is passed as both rootView and container.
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

public final class ViewAllAccountsAdvertisementItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View allAccountAdvertisementGradient;

  @NonNull
  public final CardView allAccountAdvertisementItemCard;

  @NonNull
  public final FrameLayout allAccountAdvertisementItemContainer;

  @NonNull
  public final ImageView allAccountAdvertisementItemImage;

  @NonNull
  public final TextView allAccountAdvertisementItemSubtitle;

  @NonNull
  public final TextView allAccountAdvertisementItemTitle;

  @NonNull
  public final ImageView allAccountAdvertisementSipc;

  /**
   * Stores references unchecked; through bind, rootView and allAccountAdvertisementItemContainer
   * are the same object.
   */
  public ViewAllAccountsAdvertisementItemBinding(@NonNull FrameLayout rootView,
      @NonNull View allAccountAdvertisementGradient,
      @NonNull CardView allAccountAdvertisementItemCard,
      @NonNull FrameLayout allAccountAdvertisementItemContainer,
      @NonNull ImageView allAccountAdvertisementItemImage,
      @NonNull TextView allAccountAdvertisementItemSubtitle,
      @NonNull TextView allAccountAdvertisementItemTitle,
      @NonNull ImageView allAccountAdvertisementSipc) {
    this.rootView = rootView;
    this.allAccountAdvertisementGradient = allAccountAdvertisementGradient;
    this.allAccountAdvertisementItemCard = allAccountAdvertisementItemCard;
    this.allAccountAdvertisementItemContainer = allAccountAdvertisementItemContainer;
    this.allAccountAdvertisementItemImage = allAccountAdvertisementItemImage;
    this.allAccountAdvertisementItemSubtitle = allAccountAdvertisementItemSubtitle;
    this.allAccountAdvertisementItemTitle = allAccountAdvertisementItemTitle;
    this.allAccountAdvertisementSipc = allAccountAdvertisementSipc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView is a FrameLayout with all five child ids present and of the cast
   * classes; an absent child ends in a NullPointerException naming it.
   */
  @NonNull
  public static ViewAllAccountsAdvertisementItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The ids carry no "all" prefix even though the field names do, so these lookups resolve the
      // same ids as the other advertisement item binding.
      id = R.id.account_advertisement_gradient;
      View allAccountAdvertisementGradient = rootView.findViewById(id);
      if (allAccountAdvertisementGradient == null) {
        break missingId;
      }

      id = R.id.account_advertisement_item_card;
      CardView allAccountAdvertisementItemCard = (CardView) rootView.findViewById(id);
      if (allAccountAdvertisementItemCard == null) {
        break missingId;
      }

      // The root itself acts as the container, so this step skips lookup and null check and leaves
      // id holding the previous, already found id.
      FrameLayout allAccountAdvertisementItemContainer = (FrameLayout) rootView;

      id = R.id.account_advertisement_item_image;
      ImageView allAccountAdvertisementItemImage = (ImageView) rootView.findViewById(id);
      if (allAccountAdvertisementItemImage == null) {
        break missingId;
      }

      id = R.id.account_advertisement_item_subtitle;
      TextView allAccountAdvertisementItemSubtitle = (TextView) rootView.findViewById(id);
      if (allAccountAdvertisementItemSubtitle == null) {
        break missingId;
      }

      id = R.id.account_advertisement_item_title;
      TextView allAccountAdvertisementItemTitle = (TextView) rootView.findViewById(id);
      if (allAccountAdvertisementItemTitle == null) {
        break missingId;
      }

      // The last lookup; if it breaks, id is account_advertisement_sipc and the message names it.
      id = R.id.account_advertisement_sipc;
      ImageView allAccountAdvertisementSipc = (ImageView) rootView.findViewById(id);
      if (allAccountAdvertisementSipc == null) {
        break missingId;
      }

      // The container appears twice in the call, filling both rootView and
      // allAccountAdvertisementItemContainer with the same FrameLayout.
      return new ViewAllAccountsAdvertisementItemBinding(allAccountAdvertisementItemContainer,
          allAccountAdvertisementGradient, allAccountAdvertisementItemCard,
          allAccountAdvertisementItemContainer, allAccountAdvertisementItemImage,
          allAccountAdvertisementItemSubtitle, allAccountAdvertisementItemTitle,
          allAccountAdvertisementSipc);
    }
    // Only a break reaches here; the int id is turned into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a portfolio tariff item whose root is a FrameLayout, either by inflating that
 * layout or by wrapping a view that was already inflated. inflate produces the view tree and
 * passes it to bind. bind finds the six required children by ID and throws on the first one that
 * is absent. The resulting object only stores the references; it does no work on the views.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ItemPortfolioTariffBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GothamSsm11TextView archiveText;

  @NonNull
  public final TextView caption;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final CardView tariffBg;

  @NonNull
  public final View underline;

  public ItemPortfolioTariffBinding(@NonNull FrameLayout rootView,
      @NonNull GothamSsm11TextView archiveText, @NonNull TextView caption,
      @NonNull ImageView image, @NonNull TextView subTitle, @NonNull CardView tariffBg,
      @NonNull View underline) {
    this.rootView = rootView;
    this.archiveText = archiveText;
    this.caption = caption;
    this.image = image;
    this.subTitle = subTitle;
    this.tariffBg = tariffBg;
    this.underline = underline;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPortfolioTariffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the inflater returns the layout root itself rather than
    // the parent. Attaching is done by hand below, which lets bind receive the FrameLayout it
    // casts.
    View root = inflater.inflate(LayoutIds.item_portfolio_tariff, parent, false);
    // When attachToParent is true, the caller must pass a non-null parent, since addView is called
    // on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return ItemPortfolioTariffBinding.bind(root);
  }

  @NonNull
  public static ItemPortfolioTariffBinding bind(@NonNull View rootView) {
    // Set before each lookup, so a break leaves it at the missing view for the error message.
    int id;
    missingId: {
      id = ViewIds.archiveText;
      GothamSsm11TextView archiveText = rootView.findViewById(id);
      if (archiveText == null) {
        break missingId;
      }

      id = ViewIds.caption;
      TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = ViewIds.subTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = ViewIds.tariffBg;
      CardView tariffBg = rootView.findViewById(id);
      if (tariffBg == null) {
        break missingId;
      }

      id = ViewIds.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      // The passed root must be a FrameLayout. Any other view type fails here with a
      // ClassCastException, and only after every child was found.
      return new ItemPortfolioTariffBinding((FrameLayout) rootView, archiveText, caption, image,
          subTitle, tariffBg, underline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the nine child views of a favorite-asset row whose root is a
 * ConstraintLayout, including its divider, icons, name, ticker, price, percent text and data
 * container. bind looks up each child by ID in a fixed order and stops at the first one it does
 * not find. When all nine are found, it passes them with the cast root to the constructor. The
 * constructor stores its arguments without checking them, so direct callers must supply real
 * views.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemCatalogFavoriteAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View assetDivider;

  @NonNull
  public final ImageView assetFavoriteIcon;

  @NonNull
  public final TextView favAssetDynamicPercent;

  @NonNull
  public final ImageView favAssetIcon;

  @NonNull
  public final TextView favAssetName;

  @NonNull
  public final TextView favAssetPrice;

  @NonNull
  public final TextView favAssetTicker;

  @NonNull
  public final LinearLayout favDataContainer;

  @NonNull
  public final TextView tvTotalAlternative;

  public ItemCatalogFavoriteAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View assetDivider, @NonNull ImageView assetFavoriteIcon,
      @NonNull TextView favAssetDynamicPercent, @NonNull ImageView favAssetIcon,
      @NonNull TextView favAssetName, @NonNull TextView favAssetPrice,
      @NonNull TextView favAssetTicker, @NonNull LinearLayout favDataContainer,
      @NonNull TextView tvTotalAlternative) {
    this.rootView = rootView;
    this.assetDivider = assetDivider;
    this.assetFavoriteIcon = assetFavoriteIcon;
    this.favAssetDynamicPercent = favAssetDynamicPercent;
    this.favAssetIcon = favAssetIcon;
    this.favAssetName = favAssetName;
    this.favAssetPrice = favAssetPrice;
    this.favAssetTicker = favAssetTicker;
    this.favDataContainer = favDataContainer;
    this.tvTotalAlternative = tvTotalAlternative;
  }

  /**
   * getRoot satisfies ViewBinding with the narrower ConstraintLayout type, so callers can use
   * layout-specific methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogFavoriteAssetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for every failed lookup: each break skips construction
    // and falls through to the error path, while id still holds the ID just tried.
    missingId: {
      id = R.id.assetDivider;
      View assetDivider = rootView.findViewById(id);
      if (assetDivider == null) {
        break missingId;
      }

      id = R.id.assetFavoriteIcon;
      ImageView assetFavoriteIcon = rootView.findViewById(id);
      if (assetFavoriteIcon == null) {
        break missingId;
      }

      id = R.id.favAssetDynamicPercent;
      TextView favAssetDynamicPercent = rootView.findViewById(id);
      if (favAssetDynamicPercent == null) {
        break missingId;
      }

      id = R.id.favAssetIcon;
      ImageView favAssetIcon = rootView.findViewById(id);
      if (favAssetIcon == null) {
        break missingId;
      }

      id = R.id.favAssetName;
      TextView favAssetName = rootView.findViewById(id);
      if (favAssetName == null) {
        break missingId;
      }

      id = R.id.favAssetPrice;
      TextView favAssetPrice = rootView.findViewById(id);
      if (favAssetPrice == null) {
        break missingId;
      }

      id = R.id.favAssetTicker;
      TextView favAssetTicker = rootView.findViewById(id);
      if (favAssetTicker == null) {
        break missingId;
      }

      id = R.id.favDataContainer;
      LinearLayout favDataContainer = rootView.findViewById(id);
      if (favDataContainer == null) {
        break missingId;
      }

      id = R.id.tvTotalAlternative;
      TextView tvTotalAlternative = rootView.findViewById(id);
      if (tvTotalAlternative == null) {
        break missingId;
      }

      // The cast assumes the root itself is a ConstraintLayout; a root of any other type fails
      // here with ClassCastException even when all nine children were found.
      return new ItemCatalogFavoriteAssetBinding((ConstraintLayout) rootView, assetDivider,
          assetFavoriteIcon, favAssetDynamicPercent, favAssetIcon, favAssetName, favAssetPrice,
          favAssetTicker, favDataContainer, tvTotalAlternative);
    }
    // getResourceName turns the numeric ID into its full resource name, so the
    // NullPointerException message identifies the view; for example, it ends in id/favAssetPrice
    // when only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

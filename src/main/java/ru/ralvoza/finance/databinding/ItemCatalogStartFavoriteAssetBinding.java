/*
 * Holds typed references to eight child views of a favorite-asset row with a ConstraintLayout
 * root, among them its divider, icon, name, ticker, price, percent text, data container and
 * tvTotalAlternative. bind looks up each one by ID under the given view, in the same order as the
 * constructor parameters. It builds the holder only when all eight are present; otherwise it
 * throws and names the first ID that was not found.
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

public final class ItemCatalogStartFavoriteAssetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View assetDivider;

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

  public ItemCatalogStartFavoriteAssetBinding(@NonNull ConstraintLayout rootView,
      @NonNull View assetDivider, @NonNull TextView favAssetDynamicPercent,
      @NonNull ImageView favAssetIcon, @NonNull TextView favAssetName,
      @NonNull TextView favAssetPrice, @NonNull TextView favAssetTicker,
      @NonNull LinearLayout favDataContainer, @NonNull TextView tvTotalAlternative) {
    this.rootView = rootView;
    this.assetDivider = assetDivider;
    this.favAssetDynamicPercent = favAssetDynamicPercent;
    this.favAssetIcon = favAssetIcon;
    this.favAssetName = favAssetName;
    this.favAssetPrice = favAssetPrice;
    this.favAssetTicker = favAssetTicker;
    this.favDataContainer = favDataContainer;
    this.tvTotalAlternative = tvTotalAlternative;
  }

  /**
   * Returns the same root held in rootView, typed as ConstraintLayout to narrow the ViewBinding
   * return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogStartFavoriteAssetBinding bind(@NonNull View rootView) {
    int id;
    // Every null check breaks out of this block rather than returning, so all failures share one
    // error path below; id is set before each lookup, so it names the view that failed.
    missingId: {
      id = R.id.assetDivider;
      View assetDivider = rootView.findViewById(id);
      if (assetDivider == null) {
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

      // Reached only after all eight lookups succeed; the cast requires the passed root to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemCatalogStartFavoriteAssetBinding((ConstraintLayout) rootView, assetDivider,
          favAssetDynamicPercent, favAssetIcon, favAssetName, favAssetPrice, favAssetTicker,
          favDataContainer, tvTotalAlternative);
    }
    // A missing child surfaces as a NullPointerException with the full resource name; for example,
    // a layout lacking favAssetTicker yields a message ending in id/favAssetTicker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of an asset price header: a current price text and two texts for the price
 * change, one in money and one over a period. bind finds all three under a given root and returns
 * them with the root in an immutable holder. If any view is absent it throws, so callers never get
 * a partial holder.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewAssetDynamicHeaderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView currentPrice;

  @NonNull
  public final TextView priceDynamicMoney;

  @NonNull
  public final TextView priceDynamicPeriod;

  public ViewAssetDynamicHeaderBinding(@NonNull View rootView, @NonNull TextView currentPrice,
      @NonNull TextView priceDynamicMoney, @NonNull TextView priceDynamicPeriod) {
    this.rootView = rootView;
    this.currentPrice = currentPrice;
    this.priceDynamicMoney = priceDynamicMoney;
    this.priceDynamicPeriod = priceDynamicPeriod;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetDynamicHeaderBinding bind(@NonNull View rootView) {
    // Set just before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.asset_current_price;
      TextView currentPrice = rootView.findViewById(id);
      if (currentPrice == null) {
        break missingId;
      }

      id = R.id.asset_price_dynamic_money;
      TextView priceDynamicMoney = rootView.findViewById(id);
      if (priceDynamicMoney == null) {
        break missingId;
      }

      id = R.id.asset_price_dynamic_period;
      TextView priceDynamicPeriod = rootView.findViewById(id);
      if (priceDynamicPeriod == null) {
        break missingId;
      }

      return new ViewAssetDynamicHeaderBinding(rootView, currentPrice, priceDynamicMoney,
          priceDynamicPeriod);
    }
    // Turns the numeric id into its resource name, so the exception names the missing view rather
    // than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

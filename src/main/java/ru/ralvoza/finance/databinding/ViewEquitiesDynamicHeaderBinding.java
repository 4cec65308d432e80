/*
 * Collects the TextViews of a header showing a current price, a price change amount and its
 * period, a type tag, and an info view. The root is kept as a plain View, so any view class can
 * serve as root. bind looks the five children up in that order; the constructor stores them with
 * the root unchanged, and getRoot returns that same View.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewEquitiesDynamicHeaderBinding implements ViewBinding {
  /**
   * Declared as View rather than a concrete layout, so bind performs no cast and accepts a root of
   * any class.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView aplCurrentPrice;

  @NonNull
  public final TextView aplPriceDynamicMoney;

  @NonNull
  public final TextView aplPriceDynamicPeriod;

  @NonNull
  public final TextView aplTypeTag;

  @NonNull
  public final TextView info;

  public ViewEquitiesDynamicHeaderBinding(@NonNull View rootView,
      @NonNull TextView aplCurrentPrice, @NonNull TextView aplPriceDynamicMoney,
      @NonNull TextView aplPriceDynamicPeriod, @NonNull TextView aplTypeTag,
      @NonNull TextView info) {
    this.rootView = rootView;
    this.aplCurrentPrice = aplCurrentPrice;
    this.aplPriceDynamicMoney = aplPriceDynamicMoney;
    this.aplPriceDynamicPeriod = aplPriceDynamicPeriod;
    this.aplTypeTag = aplTypeTag;
    this.info = info;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEquitiesDynamicHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Field names start with apl while the ids start with asset_; bind is the only place tying
      // them together.
      id = R.id.asset_current_price;
      TextView aplCurrentPrice = rootView.findViewById(R.id.asset_current_price);
      if (aplCurrentPrice == null) {
        break missingId;
      }

      id = R.id.asset_price_dynamic_money;
      TextView aplPriceDynamicMoney = rootView.findViewById(R.id.asset_price_dynamic_money);
      if (aplPriceDynamicMoney == null) {
        break missingId;
      }

      id = R.id.asset_price_dynamic_period;
      TextView aplPriceDynamicPeriod = rootView.findViewById(R.id.asset_price_dynamic_period);
      if (aplPriceDynamicPeriod == null) {
        break missingId;
      }

      id = R.id.asset_type_tag;
      TextView aplTypeTag = rootView.findViewById(R.id.asset_type_tag);
      if (aplTypeTag == null) {
        break missingId;
      }

      // This TextView is found by androidx.media's R.id.info instead of an id from the app's R
      // class. It is the last lookup, so its absence is only reported after the four asset_ ids
      // have all resolved.
      id = androidx.media.R.id.info;
      TextView info = rootView.findViewById(androidx.media.R.id.info);
      if (info == null) {
        break missingId;
      }

      return new ViewEquitiesDynamicHeaderBinding(rootView, aplCurrentPrice, aplPriceDynamicMoney,
          aplPriceDynamicPeriod, aplTypeTag, info);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

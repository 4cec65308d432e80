/*
 * Wraps the inflated view_asset_price layout, a LinearLayout root with price, period and change
 * TextViews, in a binding object. bind casts the root and looks up each text view by id within it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import ru.ralvoza.finance.R;

/** The asset details screen's price block (layout view_asset_price, included there as R.id.price). */
public final class ViewAssetPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final TextView periodText;
  @NonNull
  public final TextView changeText;

  private ViewAssetPriceBinding(@NonNull LinearLayout rootView, @NonNull TextView priceText, @NonNull TextView periodText,
      @NonNull TextView changeText) {
    this.rootView = rootView;
    this.priceText = priceText;
    this.periodText = periodText;
    this.changeText = changeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAssetPriceBinding bind(@NonNull View rootView) {
    // findViewById searches only the given root and its descendants. The LinearLayout cast throws
    // if the root is some other view type.
    return new ViewAssetPriceBinding((LinearLayout) rootView, rootView.findViewById(R.id.priceText),
        rootView.findViewById(R.id.periodText), rootView.findViewById(R.id.changeText));
  }
}

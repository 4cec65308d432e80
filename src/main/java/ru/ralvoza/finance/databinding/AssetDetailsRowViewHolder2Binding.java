/*
 * Binds one asset-detail row's name, value, percentage and divider views from an inflated
 * LinearLayout root. bind checks the four IDs in order and throws with the first missing ID's
 * resource name, so no field of a returned binding is null.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class AssetDetailsRowViewHolder2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView value;

  @NonNull
  public final TextView valuePercents;

  /**
   * The constructor takes divider last, although that field is declared first. bind passes its
   * arguments in this parameter order.
   */
  public AssetDetailsRowViewHolder2Binding(@NonNull LinearLayout rootView, @NonNull TextView name,
      @NonNull TextView value, @NonNull TextView valuePercents, @NonNull View divider) {
    this.rootView = rootView;
    this.divider = divider;
    this.name = name;
    this.value = value;
    this.valuePercents = valuePercents;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailsRowViewHolder2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order is name, value, percents, divider. A row missing both asset_detail_value and
      // asset_details_divider reports asset_detail_value.
      id = R.id.asset_detail_name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.asset_detail_value;
      TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      id = R.id.asset_detail_value_percents;
      TextView valuePercents = rootView.findViewById(id);
      if (valuePercents == null) {
        break missingId;
      }

      id = R.id.asset_details_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new AssetDetailsRowViewHolder2Binding((LinearLayout) rootView, name, value,
          valuePercents, divider);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

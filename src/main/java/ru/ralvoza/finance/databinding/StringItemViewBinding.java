/*
 * Binds a LinearLayout root to the single TextView found under id itemValue, throwing with that
 * id's resource name when it is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class StringItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Filled from id itemValue; the field name adds a View suffix the id lacks.
   */
  @NonNull
  public final TextView itemValueView;

  public StringItemViewBinding(@NonNull LinearLayout rootView, @NonNull TextView itemValueView) {
    this.rootView = rootView;
    this.itemValueView = itemValueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StringItemViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.itemValue;
      TextView itemValueView = rootView.findViewById(id);
      if (itemValueView == null) {
        break missingId;
      }

      // The root cast comes after the lookup, so a root of another class fails with
      // ClassCastException only when the TextView exists.
      return new StringItemViewBinding((LinearLayout) rootView, itemValueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

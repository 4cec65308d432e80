/*
 * Binds a two-text row, a name and a value, under a LinearLayout root, from a view the caller has
 * already inflated. bind looks up textViewName first and textViewValue second, stopping at the
 * first one that is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SharesDetailHolderItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewValue;

  public SharesDetailHolderItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView textViewName, @NonNull TextView textViewValue) {
    this.rootView = rootView;
    this.textViewName = textViewName;
    this.textViewValue = textViewValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SharesDetailHolderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      id = R.id.textViewValue;
      TextView textViewValue = rootView.findViewById(id);
      if (textViewValue == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SharesDetailHolderItemBinding((LinearLayout) rootView, textViewName,
          textViewValue);
    }
    // Reached only by a break, when id holds the missing child's ID, whose resource name ends up
    // in the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

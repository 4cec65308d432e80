/*
 * Binds a name text and a value text under a LinearLayout root, with the same fields as the shares
 * row binding, so callers fill either one with the same steps. bind checks textViewName then
 * textViewValue on an already inflated view and throws on the first one absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SharesDetailHolderItemDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewValue;

  public SharesDetailHolderItemDarkBinding(@NonNull LinearLayout rootView,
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
  public static SharesDetailHolderItemDarkBinding bind(@NonNull View rootView) {
    // Keeps the ID currently being looked up, so the message below names whichever child was
    // missing first.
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

      // Fails with ClassCastException if the root is not a LinearLayout, even when both text views
      // exist.
      return new SharesDetailHolderItemDarkBinding((LinearLayout) rootView, textViewName,
          textViewValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a list item laid out in a LinearLayout with two image views and two text
 * views. bind finds each child by id in the order the fields are declared and returns the holder
 * only if all four exist. The first id not found is reported by resource name in a
 * NullPointerException, and later ids are not checked.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewReportItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView icAlert;

  @NonNull
  public final ImageView imageViewSigned;

  @NonNull
  public final TextView textViewIdOrPeriod;

  @NonNull
  public final TextView textViewName;

  public ViewReportItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView icAlert,
      @NonNull ImageView imageViewSigned, @NonNull TextView textViewIdOrPeriod,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.icAlert = icAlert;
    this.imageViewSigned = imageViewSigned;
    this.textViewIdOrPeriod = textViewIdOrPeriod;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewReportItemBinding bind(@NonNull View rootView) {
    int id;
    // Order decides what is reported: if both imageViewSigned and textViewName are absent, the
    // block breaks at the second lookup and the message names imageViewSigned.
    missingId: {
      id = R.id.icAlert;
      ImageView icAlert = rootView.findViewById(id);
      if (icAlert == null) {
        break missingId;
      }

      id = R.id.imageViewSigned;
      ImageView imageViewSigned = rootView.findViewById(id);
      if (imageViewSigned == null) {
        break missingId;
      }

      id = R.id.textViewIdOrPeriod;
      TextView textViewIdOrPeriod = rootView.findViewById(id);
      if (textViewIdOrPeriod == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = rootView.findViewById(id);
      if (textViewName == null) {
        break missingId;
      }

      return new ViewReportItemBinding((LinearLayout) rootView, icAlert, imageViewSigned,
          textViewIdOrPeriod, textViewName);
    }
    // getResourceName turns the int id into its package:type/entry form, which makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one operation row under a LinearLayout root: an icon container and icon, plus
 * text views for description, operation number, sum and type. bind searches the root for the six
 * ids in a fixed order. It stops at the first that returns null and throws with that id's resource
 * name. Only when all six are present does it cast the root and call the constructor.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class OperationViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout iconImageViewContainer;

  @NonNull
  public final ImageView iconOperationItem;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewOperationNumber;

  @NonNull
  public final TextView textViewSum;

  @NonNull
  public final TextView textViewType;

  /**
   * Stores the seven references as given; no lookup or null check happens here, so passing views
   * directly skips the existence checks that bind makes.
   */
  public OperationViewHolderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconImageViewContainer, @NonNull ImageView iconOperationItem,
      @NonNull TextView textViewDescription, @NonNull TextView textViewOperationNumber,
      @NonNull TextView textViewSum, @NonNull TextView textViewType) {
    this.rootView = rootView;
    this.iconImageViewContainer = iconImageViewContainer;
    this.iconOperationItem = iconOperationItem;
    this.textViewDescription = textViewDescription;
    this.textViewOperationNumber = textViewOperationNumber;
    this.textViewSum = textViewSum;
    this.textViewType = textViewType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OperationViewHolderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id already set to the id just tried. For
    // example, if textViewSum is absent, the fifth lookup breaks and textViewType is never
    // searched.
    missingId: {
      id = R.id.iconImageViewContainer;
      FrameLayout iconImageViewContainer = rootView.findViewById(id);
      if (iconImageViewContainer == null) {
        break missingId;
      }

      id = R.id.iconOperationItem;
      // If the view found for an id is not of the declared type, the implicit cast on assignment
      // throws ClassCastException instead of the missing-view error.
      ImageView iconOperationItem = rootView.findViewById(id);
      if (iconOperationItem == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = rootView.findViewById(id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewOperationNumber;
      TextView textViewOperationNumber = rootView.findViewById(id);
      if (textViewOperationNumber == null) {
        break missingId;
      }

      id = R.id.textViewSum;
      TextView textViewSum = rootView.findViewById(id);
      if (textViewSum == null) {
        break missingId;
      }

      id = R.id.textViewType;
      TextView textViewType = rootView.findViewById(id);
      if (textViewType == null) {
        break missingId;
      }

      return new OperationViewHolderBinding((LinearLayout) rootView, iconImageViewContainer,
          iconOperationItem, textViewDescription, textViewOperationNumber, textViewSum,
          textViewType);
    }
    // getResourceName yields the full package:type/entry form of the failing id, which is appended
    // to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

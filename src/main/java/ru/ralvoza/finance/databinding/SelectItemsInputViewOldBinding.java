/*
 * Gives typed, final references to a row rooted at a LinearLayout, with a FrameLayout container, a
 * right-hand ImageView, and title and value TextViews. bind resolves the four ids in order and
 * builds the binding only if all are present. Otherwise it throws with the name of the first id
 * that returned null.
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

public final class SelectItemsInputViewOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as FrameLayout, so the view under iconDeleteContainer must be that class or a subclass,
   * or the lookup throws ClassCastException.
   */
  @NonNull
  public final FrameLayout iconDeleteContainer;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final TextView itemValue;

  public SelectItemsInputViewOldBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout iconDeleteContainer, @NonNull ImageView iconRight,
      @NonNull TextView itemTitle, @NonNull TextView itemValue) {
    this.rootView = rootView;
    this.iconDeleteContainer = iconDeleteContainer;
    this.iconRight = iconRight;
    this.itemTitle = itemTitle;
    this.itemValue = itemValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The check order decides which name is reported. Example: if itemTitle is the only child
   * present, the first check already fails and the message names iconDeleteContainer.
   */
  @NonNull
  public static SelectItemsInputViewOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iconDeleteContainer;
      FrameLayout iconDeleteContainer = rootView.findViewById(id);
      if (iconDeleteContainer == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.itemTitle;
      TextView itemTitle = rootView.findViewById(id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.itemValue;
      TextView itemValue = rootView.findViewById(id);
      if (itemValue == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every child was found. A root of another type
      // throws ClassCastException here.
      return new SelectItemsInputViewOldBinding((LinearLayout) rootView, iconDeleteContainer,
          iconRight, itemTitle, itemValue);
    }
    // Reached only by a break, so id holds the constant of the check that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an action row's image, image container, two texts and arrow icon from an inflated
 * LinearLayout root. bind checks the five IDs in a fixed order, and the first one missing aborts
 * with a NullPointerException carrying its resource name. Otherwise all five views and the cast
 * root go into the constructor.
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

public final class ActionItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final FrameLayout actionImageContainer;

  @NonNull
  public final TextView actionSubText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final ImageView arrowIcon;

  public ActionItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImage,
      @NonNull FrameLayout actionImageContainer, @NonNull TextView actionSubText,
      @NonNull TextView actionText, @NonNull ImageView arrowIcon) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionImageContainer = actionImageContainer;
    this.actionSubText = actionSubText;
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActionItemViewBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so that when a check breaks out of missingId it names exactly
    // the view that failed.
    int id;
    missingId: {
      // Order decides which ID is reported. If actionImage and arrowIcon were both missing, the
      // message names actionImage only.
      id = R.id.actionImage;
      ImageView actionImage = rootView.findViewById(id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionImageContainer;
      FrameLayout actionImageContainer = rootView.findViewById(id);
      if (actionImageContainer == null) {
        break missingId;
      }

      id = R.id.actionSubText;
      TextView actionSubText = rootView.findViewById(id);
      if (actionSubText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = R.id.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root. A root of another type throws ClassCastException
      // even when every child was found.
      return new ActionItemViewBinding((LinearLayout) rootView, actionImage, actionImageContainer,
          actionSubText, actionText, arrowIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an empty-state layout with a LinearLayout root. An ActionButtonView, an image, a body text
 * and a title are found by ID under the root and stored in final fields. bind tries each lookup in
 * order and stops at the first null, throwing an exception with that view's resource name. When
 * all of them are present it builds the binding, and getRoot returns the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class EmptyDataStubBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView actionButton;

  /**
   * Refers to the same object as rootView, because bind sets it by casting the root rather than by
   * looking up an ID.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  public EmptyDataStubBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull LinearLayout containerLayout,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.containerLayout = containerLayout;
    this.imageView = imageView;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataStubBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so a break carries it to the error message below.
    int id;
    missingId: {
      id = R.id.emptyActionButton;
      ActionButtonView actionButton = rootView.findViewById(R.id.emptyActionButton);
      if (actionButton == null) {
        break missingId;
      }

      // Needs no null check, since it is the root itself; if the root is not a LinearLayout, the
      // cast throws ClassCastException.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.emptyImageView;
      ImageView imageView = rootView.findViewById(R.id.emptyImageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.emptyTextVew;
      TextView textView = rootView.findViewById(R.id.emptyTextVew);
      if (textView == null) {
        break missingId;
      }

      id = R.id.emptyTitle;
      TextView titleView = rootView.findViewById(R.id.emptyTitle);
      if (titleView == null) {
        break missingId;
      }

      return new EmptyDataStubBinding((LinearLayout) rootView, actionButton, containerLayout,
          imageView, textView, titleView);
    }
    // Reached only by a break. If, for example, the body text is missing, the message ends in
    // id/emptyTextVew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an empty-state layout whose root is a ConstraintLayout. An ActionButtonView, an image, a
 * body text and a title are found by ID under the root and kept in final fields. bind checks the
 * lookups in order and stops at the first missing one, throwing an exception that names that
 * view's resource. Otherwise it returns a binding whose getRoot gives back the same root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class EmptyDataStub3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView actionButton;

  /**
   * Same object as rootView: it comes from casting the root, not from an ID lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  public EmptyDataStub3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull ConstraintLayout containerLayout,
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyDataStub3Binding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the throw below reports the view that failed, not an
    // earlier one.
    int id;
    missingId: {
      id = R.id.emptyActionButton3;
      ActionButtonView actionButton = rootView.findViewById(R.id.emptyActionButton3);
      if (actionButton == null) {
        break missingId;
      }

      // Needs no null check because it is the root itself. A root that is not a ConstraintLayout
      // fails here with ClassCastException, before any later lookup runs.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.emptyImageView3;
      ImageView imageView = rootView.findViewById(R.id.emptyImageView3);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.emptyTextView3;
      TextView textView = rootView.findViewById(R.id.emptyTextView3);
      if (textView == null) {
        break missingId;
      }

      id = R.id.emptyTitle3;
      TextView titleView = rootView.findViewById(R.id.emptyTitle3);
      if (titleView == null) {
        break missingId;
      }

      return new EmptyDataStub3Binding((ConstraintLayout) rootView, actionButton, containerLayout,
          imageView, textView, titleView);
    }
    // Reached only by a break. If, for example, the image is missing, the message ends in
    // id/emptyImageView3, and the text and title lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

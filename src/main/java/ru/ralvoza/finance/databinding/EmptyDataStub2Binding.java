/*
 * Binds an empty-state layout whose root is a LinearLayout. An action text view, an image, a body
 * text and a title are found by ID under the root and kept in final fields. bind checks each
 * lookup in order and stops at the first one that is missing, throwing an exception that carries
 * that view's resource name. Otherwise it builds the binding, and getRoot returns that same root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class EmptyDataStub2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView actionButton;

  /**
   * Same object as rootView: bind fills it by casting the root, not by looking up an ID.
   */
  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleView;

  public EmptyDataStub2Binding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView actionButton, @NonNull LinearLayout containerLayout,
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
  public static EmptyDataStub2Binding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it holding the ID of the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.emptyActionButton2;
      AppCompatTextView actionButton = rootView.findViewById(R.id.emptyActionButton2);
      if (actionButton == null) {
        break missingId;
      }

      // No lookup or null check is needed, because the container is the non-null root itself; the
      // cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.emptyImageView2;
      ImageView imageView = rootView.findViewById(R.id.emptyImageView2);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.emptyTextView2;
      TextView textView = rootView.findViewById(R.id.emptyTextView2);
      if (textView == null) {
        break missingId;
      }

      id = R.id.emptyTitle2;
      TextView titleView = rootView.findViewById(R.id.emptyTitle2);
      if (titleView == null) {
        break missingId;
      }

      return new EmptyDataStub2Binding((LinearLayout) rootView, actionButton, containerLayout,
          imageView, textView, titleView);
    }
    // Reached only through a break. If, for example, only the title is absent, the message ends in
    // id/emptyTitle2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

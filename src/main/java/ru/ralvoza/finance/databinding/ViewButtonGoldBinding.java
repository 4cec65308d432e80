/*
 * Holds the views of a button layout with an image and two text views on a ConstraintLayout root.
 * bind finds each child by id in a fixed order, stops at the first one absent and throws with its
 * resource name.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewButtonGoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textCopyView;

  public ViewButtonGoldBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull TextView textView, @NonNull TextView textCopyView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.textView = textView;
    this.textCopyView = textCopyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The text view's id is taken from the androidx.media R class rather than the app's own R,
      // so the layout must carry that id for this lookup to succeed.
      id = androidx.media.R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textCopy;
      TextView textCopyView = rootView.findViewById(id);
      if (textCopyView == null) {
        break missingId;
      }

      // The cast happens only after every child is found; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new ViewButtonGoldBinding((ConstraintLayout) rootView, imageView, textView,
          textCopyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

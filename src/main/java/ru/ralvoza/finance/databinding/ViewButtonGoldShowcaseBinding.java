/*
 * Holds an image view and two text views under a ConstraintLayout root for a showcase button
 * layout. bind resolves the three ids in order and returns a holder once all are present.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewButtonGoldShowcaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textCopyView;

  public ViewButtonGoldShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull TextView textView, @NonNull TextView textCopyView) {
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
  public static ViewButtonGoldShowcaseBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup, so when a lookup yields null and the block is left, it
    // identifies the missing view for the message.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // This id comes from androidx.media's R class, while the image and textCopy ids come from
      // the app's R.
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

      // Reached only when all three lookups succeed; the root cast then throws ClassCastException
      // if the root is not a ConstraintLayout.
      return new ViewButtonGoldShowcaseBinding((ConstraintLayout) rootView, imageView, textView,
          textCopyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds two text views on a ConstraintLayout root for a transparent button layout. bind resolves
 * both ids in order and throws naming the first missing one.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

public final class ViewButtonTransparentWhiteBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textCopyView;

  public ViewButtonTransparentWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView, @NonNull TextView textCopyView) {
    this.rootView = rootView;
    this.textView = textView;
    this.textCopyView = textCopyView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewButtonTransparentWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // R here is the imported androidx.media R class, so this is that library's text id; the next
      // lookup names the app's R in full to get the textCopy id.
      id = R.id.text;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = ru.ralvoza.financeapp.R.id.textCopy;
      TextView textCopyView = rootView.findViewById(id);
      if (textCopyView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException for a root
      // of another type.
      return new ViewButtonTransparentWhiteBinding((ConstraintLayout) rootView, textView,
          textCopyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

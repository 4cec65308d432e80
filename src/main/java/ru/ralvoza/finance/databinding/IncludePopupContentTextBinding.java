/*
 * Binds a popup body with a ConstraintLayout at its top that holds an image, a message text and a
 * title text. bind looks them up in that order, and the first null ends the search with a
 * NullPointerException carrying that view's resource name. When all three are found, it casts the
 * root and builds the binding, which getRoot exposes.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class IncludePopupContentTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView contentImage;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  public IncludePopupContentTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView contentImage, @NonNull TextView textMessage, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.contentImage = contentImage;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopupContentTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is overwritten before each lookup so that after a break it names the view not found. For
    // example, a layout without textMessage reports textMessage even if textTitle is missing too.
    missingId: {
      id = R.id.contentImage;
      ImageView contentImage = rootView.findViewById(id);
      if (contentImage == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all three lookups, so a root of another type fails
      // with a ClassCastException rather than the missing-view error.
      return new IncludePopupContentTextBinding((ConstraintLayout) rootView, contentImage,
          textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an already inflated layout whose root is a LinearLayout, finding two TextViews by ID and
 * keeping them in final fields beside the root. bind is the only factory. It stops at the first ID
 * it cannot find and throws, so any binding it returns has every field set.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

@SuppressWarnings("all")
public final class ViewIssuePifBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView assignmentId;

  @NonNull
  public final TextView text;

  public ViewIssuePifBinding(@NonNull LinearLayout rootView, @NonNull TextView assignmentId,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.assignmentId = assignmentId;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIssuePifBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. id still holds the ID that
    // failed, and the code after the block turns it into a readable name for the error.
    missingId: {
      id = R.id.assignmentId;
      TextView assignmentId = rootView.findViewById(id);
      if (assignmentId == null) {
        break missingId;
      }

      id = androidx.media.R.id.text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewIssuePifBinding((LinearLayout) rootView, assignmentId, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

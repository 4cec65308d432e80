/*
 * Binds an NPS comment layout whose root can be any View, holding an EditText and a TextView title
 * found under it by ID. bind checks the edit text first and then the title. It throws a
 * NullPointerException naming the first ID not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

@SuppressWarnings("all")
public final class ViewNpsCommentBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final EditText npsCommentEditText;

  @NonNull
  public final TextView npsCommentTitle;

  public ViewNpsCommentBinding(@NonNull View rootView, @NonNull EditText npsCommentEditText,
      @NonNull TextView npsCommentTitle) {
    this.rootView = rootView;
    this.npsCommentEditText = npsCommentEditText;
    this.npsCommentTitle = npsCommentTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNpsCommentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.npsCommentEditText;
      EditText npsCommentEditText = rootView.findViewById(id);
      if (npsCommentEditText == null) {
        break missingId;
      }

      id = R.id.npsCommentTitle;
      TextView npsCommentTitle = rootView.findViewById(id);
      if (npsCommentTitle == null) {
        break missingId;
      }

      // The root is passed without a cast, so no particular view type is required of it. The two
      // children only need to exist under it with matching types.
      return new ViewNpsCommentBinding(rootView, npsCommentEditText, npsCommentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

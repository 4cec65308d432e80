/*
 * Binds a LinearLayout-rooted dialog that has a title, an icon image, a body text and one button
 * frame with its label text. bind resolves each child by id beneath the root and passes them to
 * the constructor, which stores them as public final fields. getRoot hands back the root layout. A
 * failed lookup stops the sequence and raises an exception naming that id.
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

public final class ViewDialogWithIconOneButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvButtonText;

  public ViewDialogWithIconOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTitle, @NonNull FrameLayout buttonContainer,
      @NonNull ImageView icon, @NonNull TextView tvBody, @NonNull TextView tvButtonText) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.buttonContainer = buttonContainer;
    this.icon = icon;
    this.tvBody = tvBody;
    this.tvButtonText = tvButtonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogWithIconOneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(R.id.account_title);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = rootView.findViewById(R.id.buttonContainer);
      if (buttonContainer == null) {
        break missingId;
      }

      // The ImageView is searched for under androidx.media's R.id.icon rather than the app's own R
      // class, so the view in the layout must carry that id for this lookup to return it.
      id = androidx.media.R.id.icon;
      ImageView icon = rootView.findViewById(androidx.media.R.id.icon);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(R.id.tvBody);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView tvButtonText = rootView.findViewById(R.id.tvButtonText);
      if (tvButtonText == null) {
        break missingId;
      }

      // The cast means a root that is not a LinearLayout throws ClassCastException, and only after
      // all five children were found.
      return new ViewDialogWithIconOneButtonBinding((LinearLayout) rootView, accountTitle,
          buttonContainer, icon, tvBody, tvButtonText);
    }
    // id still holds the value set just before the failed lookup, so the message names that view
    // and not one checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

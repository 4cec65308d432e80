/*
 * Holds the views of a phone dialog with one button, all under a LinearLayout root. These are a
 * title, an icon, a support phone number text, a body text, and a button container with its text.
 * bind finds the six children in a fixed order and returns the holder only when all exist.
 * Otherwise it throws a NullPointerException naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewDialogPhoneOneButtonBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final FrameLayout buttonContainer;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatTextView supportPhoneNumber;

  /**
   * Bound to the view with id tvBody.
   */
  @NonNull
  public final TextView textView;

  /**
   * Bound to the view with id tvButtonText.
   */
  @NonNull
  public final TextView textCopyView;

  public ViewDialogPhoneOneButtonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView accountTitle, @NonNull FrameLayout buttonContainer,
      @NonNull ImageView icon, @NonNull AppCompatTextView supportPhoneNumber,
      @NonNull TextView textView, @NonNull TextView textCopyView) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.buttonContainer = buttonContainer;
    this.icon = icon;
    this.supportPhoneNumber = supportPhoneNumber;
    this.textView = textView;
    this.textCopyView = textCopyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDialogPhoneOneButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(id);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.buttonContainer;
      FrameLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      // The icon id comes from androidx.media's R class, unlike the other five, which use the
      // app's R.
      id = androidx.media.R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.support_phone_number;
      AppCompatTextView supportPhoneNumber = rootView.findViewById(id);
      if (supportPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tvButtonText;
      TextView textCopyView = rootView.findViewById(id);
      if (textCopyView == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the LinearLayout cast of the root may still
      // throw ClassCastException.
      return new ViewDialogPhoneOneButtonBinding((LinearLayout) rootView, accountTitle,
          buttonContainer, icon, supportPhoneNumber, textView, textCopyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

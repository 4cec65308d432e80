/*
 * Holds direct references to the views of a scrolling dialog layout: a title, a body text, and two
 * button frames, each with its own label TextView. The static bind method looks every required
 * child up by id under an already inflated root. The constructor only stores what it is handed.
 * getRoot returns the ScrollView the caller attaches or shows, and callers read the public final
 * fields instead of searching the tree again.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewDialogTwoButtonBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final TextView accountTitle;

  @NonNull
  public final FrameLayout buttonBottom;

  @NonNull
  public final FrameLayout buttonTop;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvBottomButton;

  @NonNull
  public final TextView tvTopButton;

  public ViewDialogTwoButtonBinding(@NonNull ScrollView rootView, @NonNull TextView accountTitle,
      @NonNull FrameLayout buttonBottom, @NonNull FrameLayout buttonTop, @NonNull TextView tvBody,
      @NonNull TextView tvBottomButton, @NonNull TextView tvTopButton) {
    this.rootView = rootView;
    this.accountTitle = accountTitle;
    this.buttonBottom = buttonBottom;
    this.buttonTop = buttonTop;
    this.tvBody = tvBody;
    this.tvBottomButton = tvBottomButton;
    this.tvTopButton = tvTopButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Lookups run in a fixed order and id is set before each one, so a break out of the labelled
   * block leaves id on the first view not found. For example, if the title and buttonBottom
   * resolve but buttonTop does not, the error reports buttonTop and the last three ids are never
   * searched.
   */
  @NonNull
  public static ViewDialogTwoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.account_title;
      TextView accountTitle = rootView.findViewById(R.id.account_title);
      if (accountTitle == null) {
        break missingId;
      }

      id = R.id.buttonBottom;
      FrameLayout buttonBottom = rootView.findViewById(R.id.buttonBottom);
      if (buttonBottom == null) {
        break missingId;
      }

      id = R.id.buttonTop;
      FrameLayout buttonTop = rootView.findViewById(R.id.buttonTop);
      if (buttonTop == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = rootView.findViewById(R.id.tvBody);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tvBottomButton;
      TextView tvBottomButton = rootView.findViewById(R.id.tvBottomButton);
      if (tvBottomButton == null) {
        break missingId;
      }

      id = R.id.tvTopButton;
      TextView tvTopButton = rootView.findViewById(R.id.tvTopButton);
      if (tvTopButton == null) {
        break missingId;
      }

      // The root is cast to ScrollView only here, so a root of another class fails with
      // ClassCastException even when all six children were found.
      return new ViewDialogTwoButtonBinding((ScrollView) rootView, accountTitle, buttonBottom,
          buttonTop, tvBody, tvBottomButton, tvTopButton);
    }
    // Reached only through a break; the id is turned into its resource name so the
    // NullPointerException message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

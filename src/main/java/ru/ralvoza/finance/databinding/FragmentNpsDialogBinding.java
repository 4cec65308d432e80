/*
 * Gives typed access to a dialog layout with a close button, title and subtitle texts, a scroll
 * view, a progress bar, an error text and a send button built from a FrameLayout with a separate
 * text inside. Only bind is offered, so the caller inflates the layout itself and passes its root,
 * which must be a FrameLayout. bind checks nine ids in order and throws a NullPointerException
 * naming the first one not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class FragmentNpsDialogBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final LinearLayout dialogLayout;

  @NonNull
  public final TextView errorMessage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The send button is a FrameLayout container and not a Button; its label is the separate
   * sendButtonText view, so label changes go through that field.
   */
  @NonNull
  public final FrameLayout sendButton;

  @NonNull
  public final TextView sendButtonText;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * Assigns the views without checks; only bind guarantees they are non-null and belong to one
   * tree.
   */
  public FragmentNpsDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton closeButton, @NonNull LinearLayout dialogLayout,
      @NonNull TextView errorMessage, @NonNull ProgressBar progressBar,
      @NonNull ScrollView scrollView, @NonNull FrameLayout sendButton,
      @NonNull TextView sendButtonText, @NonNull TextView subTitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.dialogLayout = dialogLayout;
    this.errorMessage = errorMessage;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.sendButton = sendButton;
    this.sendButtonText = sendButtonText;
    this.subTitle = subTitle;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNpsDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each check either keeps the found view or breaks out with id still set to the failed lookup,
    // so the order of the checks decides which id is reported when several are missing.
    missingId: {
      id = R.id.npsCloseDialogButton;
      // A view under this id that is not an ImageButton fails the cast with ClassCastException
      // rather than reaching the missing-view path.
      ImageButton closeButton = (ImageButton) rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.npsDialogLayout;
      LinearLayout dialogLayout = (LinearLayout) rootView.findViewById(id);
      if (dialogLayout == null) {
        break missingId;
      }

      id = R.id.npsErrorMessage;
      TextView errorMessage = (TextView) rootView.findViewById(id);
      if (errorMessage == null) {
        break missingId;
      }

      id = R.id.npsProgressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.npsScrollView;
      ScrollView scrollView = (ScrollView) rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.npsSendButton;
      FrameLayout sendButton = (FrameLayout) rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.npsSendButtonText;
      TextView sendButtonText = (TextView) rootView.findViewById(id);
      if (sendButtonText == null) {
        break missingId;
      }

      id = R.id.npsSubTitle;
      TextView subTitle = (TextView) rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.npsTitle;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only here, after all nine children resolved; a root of another class
      // throws ClassCastException.
      return new FragmentNpsDialogBinding((FrameLayout) rootView, closeButton, dialogLayout,
          errorMessage, progressBar, scrollView, sendButton, sendButtonText, subTitle, title);
    }
    // Reached only through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

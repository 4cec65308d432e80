/*
 * Binds an inflated layout whose root is a FrameLayout, gathering the views used for entering a
 * PIN code, showing progress, retrying, and showing a status result with its image, texts and
 * buttons. The static bind method looks up each child by ID in a fixed order, and the constructor
 * stores the results into public final fields. If any ID is not found, bind stops at that point
 * and throws an exception naming the resource. Unlike some of its siblings, the class has no
 * inflate method, so the caller supplies a view that has already been inflated.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.widgets.PinText;
import ru.ralvoza.financeapp.R;

public final class FragmentOtpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * This refers to the same FrameLayout as rootView, since bind passes the cast root for both
   * arguments.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ActionButtonView confirmButton;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final LinearLayout statusContainer;

  @NonNull
  public final PinText pinText;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * This is typed as a plain View, so the layout may use any view class for it and callers can
   * rely only on View methods.
   */
  @NonNull
  public final View progressBackground;

  @NonNull
  public final ActionButtonView retryButton;

  @NonNull
  public final TextView retryTitle;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ActionButtonView showAssignmentButton;

  @NonNull
  public final ActionButtonView statusCancelButton;

  @NonNull
  public final TextView statusComment;

  @NonNull
  public final ActionButtonView statusDoneButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView statusTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView timer;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  /**
   * Only assigns the arguments to their fields; the argument order must match the call in bind,
   * because several parameters share the types ActionButtonView and TextView, and swapped
   * arguments would still compile.
   */
  public FragmentOtpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout container,
      @NonNull ActionButtonView confirmButton, @NonNull LinearLayout mainContainer,
      @NonNull LinearLayout statusContainer, @NonNull PinText pinText,
      @NonNull ProgressBar progressBar, @NonNull View progressBackground,
      @NonNull ActionButtonView retryButton, @NonNull TextView retryTitle,
      @NonNull ScrollView scrollView, @NonNull ActionButtonView showAssignmentButton,
      @NonNull ActionButtonView statusCancelButton, @NonNull TextView statusComment,
      @NonNull ActionButtonView statusDoneButton, @NonNull ImageView statusImage,
      @NonNull TextView statusTitle, @NonNull TextView subtitle, @NonNull TextView timer,
      @NonNull TextView title, @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.confirmButton = confirmButton;
    this.mainContainer = mainContainer;
    this.statusContainer = statusContainer;
    this.pinText = pinText;
    this.progressBar = progressBar;
    this.progressBackground = progressBackground;
    this.retryButton = retryButton;
    this.retryTitle = retryTitle;
    this.scrollView = scrollView;
    this.showAssignmentButton = showAssignmentButton;
    this.statusCancelButton = statusCancelButton;
    this.statusComment = statusComment;
    this.statusDoneButton = statusDoneButton;
    this.statusImage = statusImage;
    this.statusTitle = statusTitle;
    this.subtitle = subtitle;
    this.timer = timer;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * Returns the FrameLayout root, the same object as the container field.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException for a root that is not a FrameLayout, and otherwise
   * NullPointerException for the first child ID that findViewById does not find in the root's
   * tree.
   */
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, leaving id holding the failing ID for the message
    // built after it.
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type fails before any search.
      FrameLayout container = (FrameLayout) rootView;
      id = R.id.otp_confirm;
      // The lookups run in a fixed order, and the first one that fails decides which ID the
      // exception names, even when several IDs are missing.
      ActionButtonView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.otp_container_main;
      LinearLayout mainContainer = rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.otp_container_status;
      LinearLayout statusContainer = rootView.findViewById(id);
      if (statusContainer == null) {
        break missingId;
      }

      id = R.id.otp_pin_text;
      PinText pinText = rootView.findViewById(id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.otp_progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.otp_progress_bg;
      // Because the result is only a View, any view with this ID passes the check whatever its
      // class.
      View progressBackground = rootView.findViewById(id);
      if (progressBackground == null) {
        break missingId;
      }

      id = R.id.otp_retry_btn;
      ActionButtonView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.otp_retry_title;
      TextView retryTitle = rootView.findViewById(id);
      if (retryTitle == null) {
        break missingId;
      }

      // A ScrollView holds a single direct child, which lets the views inside it scroll when they
      // are taller than the screen.
      id = R.id.otp_scroll;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.otp_show_assignment;
      ActionButtonView showAssignmentButton = rootView.findViewById(id);
      if (showAssignmentButton == null) {
        break missingId;
      }

      id = R.id.otp_status_cancel_btn;
      ActionButtonView statusCancelButton = rootView.findViewById(id);
      if (statusCancelButton == null) {
        break missingId;
      }

      id = R.id.otp_status_comment;
      TextView statusComment = rootView.findViewById(id);
      if (statusComment == null) {
        break missingId;
      }

      id = R.id.otp_status_done_btn;
      ActionButtonView statusDoneButton = rootView.findViewById(id);
      if (statusDoneButton == null) {
        break missingId;
      }

      id = R.id.otp_status_image;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.otp_status_title;
      TextView statusTitle = rootView.findViewById(id);
      if (statusTitle == null) {
        break missingId;
      }

      id = R.id.otp_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.otp_timer;
      TextView timer = rootView.findViewById(id);
      if (timer == null) {
        break missingId;
      }

      id = R.id.otp_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The field is named toolbar, but the ID it is looked up by is otp_toolbar.
      id = R.id.otp_toolbar;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when all of the lookups above have succeeded; the arguments follow
      // the constructor's parameter order.
      return new FragmentOtpBinding((FrameLayout) rootView, container, confirmButton,
          mainContainer, statusContainer, pinText, progressBar, progressBackground, retryButton,
          retryTitle, scrollView, showAssignmentButton, statusCancelButton, statusComment,
          statusDoneButton, statusImage, statusTitle, subtitle, timer, title, toolbar);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the exception text
    // names the resource rather than the raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

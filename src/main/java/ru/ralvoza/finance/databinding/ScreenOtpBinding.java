/*
 * Gives typed, final references to a layout rooted at a FrameLayout: nine children found by id,
 * plus the root stored under two fields. bind casts the root before any lookup, then checks nine
 * ids in order. It then either builds the object or throws with the first missing id's resource
 * name. The constructor only copies references, so the fields hold exactly what bind found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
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

public final class ScreenOtpBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Holds the same object as rootView. bind passes its one cast root into both parameters rather
   * than looking this view up by id.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final LinearLayout otpContainerMain;

  /**
   * PinText, ActionButtonView and ToolbarTwoIconView2 are custom classes. The generic lookup is
   * assigned to each of these types, so a view of another class under the matching id throws
   * ClassCastException inside bind.
   */
  @NonNull
  public final PinText otpPinText;

  @NonNull
  public final ProgressBar otpProgressBar;

  @NonNull
  public final ActionButtonView otpRetryBtn;

  @NonNull
  public final TextView otpRetryTitle;

  @NonNull
  public final ScrollView otpScroll;

  @NonNull
  public final TextView otpSubtitle;

  @NonNull
  public final TextView otpTitle;

  @NonNull
  public final ToolbarTwoIconView2 otpToolbar;

  public ScreenOtpBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull LinearLayout otpContainerMain, @NonNull PinText otpPinText,
      @NonNull ProgressBar otpProgressBar, @NonNull ActionButtonView otpRetryBtn,
      @NonNull TextView otpRetryTitle, @NonNull ScrollView otpScroll, @NonNull TextView otpSubtitle,
      @NonNull TextView otpTitle, @NonNull ToolbarTwoIconView2 otpToolbar) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.otpContainerMain = otpContainerMain;
    this.otpPinText = otpPinText;
    this.otpProgressBar = otpProgressBar;
    this.otpRetryBtn = otpRetryBtn;
    this.otpRetryTitle = otpRetryTitle;
    this.otpScroll = otpScroll;
    this.otpSubtitle = otpSubtitle;
    this.otpTitle = otpTitle;
    this.otpToolbar = otpToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScreenOtpBinding bind(@NonNull View rootView) {
    // Casting first means a root of the wrong type fails with ClassCastException before any child
    // lookup, even if children are also missing.
    FrameLayout frameLayout = (FrameLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.otp_container_main;
      LinearLayout otpContainerMain = rootView.findViewById(id);
      if (otpContainerMain == null) {
        break missingId;
      }

      id = R.id.otp_pin_text;
      PinText otpPinText = rootView.findViewById(id);
      if (otpPinText == null) {
        break missingId;
      }

      id = R.id.otp_progress_bar;
      ProgressBar otpProgressBar = rootView.findViewById(id);
      if (otpProgressBar == null) {
        break missingId;
      }

      id = R.id.otp_retry_btn;
      ActionButtonView otpRetryBtn = rootView.findViewById(id);
      if (otpRetryBtn == null) {
        break missingId;
      }

      id = R.id.otp_retry_title;
      TextView otpRetryTitle = rootView.findViewById(id);
      if (otpRetryTitle == null) {
        break missingId;
      }

      id = R.id.otp_scroll;
      ScrollView otpScroll = rootView.findViewById(id);
      if (otpScroll == null) {
        break missingId;
      }

      id = R.id.otp_subtitle;
      TextView otpSubtitle = rootView.findViewById(id);
      if (otpSubtitle == null) {
        break missingId;
      }

      id = R.id.otp_title;
      TextView otpTitle = rootView.findViewById(id);
      if (otpTitle == null) {
        break missingId;
      }

      // Last check. Getting past it means all nine children exist.
      id = R.id.otp_toolbar;
      ToolbarTwoIconView2 otpToolbar = rootView.findViewById(id);
      if (otpToolbar == null) {
        break missingId;
      }

      // The cast repeats the earlier one on the same object, so it cannot fail at this point.
      return new ScreenOtpBinding((FrameLayout) rootView, frameLayout, otpContainerMain, otpPinText,
          otpProgressBar, otpRetryBtn, otpRetryTitle, otpScroll, otpSubtitle, otpTitle, otpToolbar);
    }
    // Reached only by a break, with id set to the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

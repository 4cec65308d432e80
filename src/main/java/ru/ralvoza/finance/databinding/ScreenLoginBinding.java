/*
 * Gives typed, final references to fifteen child views of a layout rooted at a FrameLayout, among
 * them two EditText inputs, several TextViews and custom widgets from the app's widgets package.
 * bind looks up each child by id in a fixed order and passes them all, plus the cast root, to the
 * constructor. It throws with the first missing id's resource name instead of returning a partial
 * binding. The constructor only copies references into final fields, so each field keeps the view
 * that bind found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.AlphaStateButton;
import ru.ralvoza.finance.widgets.Button;
import ru.ralvoza.financeapp.R;

public final class ScreenLoginBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout loginAnimationGroup;

  /**
   * Typed only as View, so bind accepts any widget class carrying the login_background_tint id.
   */
  @NonNull
  public final View loginBackgroundTint;

  /**
   * AlphaStateButton comes from the widgets package. Because the generic lookup result is assigned
   * to this type, a view of a different class under loginButton throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final AlphaStateButton loginButton;

  @NonNull
  public final TextView loginError;

  @NonNull
  public final TextView loginForgotPasswordButton;

  @NonNull
  public final ImageView loginLogo;

  /**
   * This Button is the widgets-package class imported above, not android.widget.Button, so the
   * view under loginOpenAccountButton must be of that custom type.
   */
  @NonNull
  public final Button loginOpenAccountButton;

  @NonNull
  public final EditText loginOrPhone;

  @NonNull
  public final EditText loginPassword;

  /**
   * Declared as AppCompatTextView, a narrower type than the plain TextView used for the other
   * labels, so the layout's view under loginPhone must match it.
   */
  @NonNull
  public final AppCompatTextView loginPhone;

  @NonNull
  public final TextView loginSupport;

  @NonNull
  public final ImageView screenLoginArrow;

  @NonNull
  public final LinearLayout screenLoginGlassCaseButton;

  @NonNull
  public final TextView screenLoginGlassCaseButtonTitle;

  @NonNull
  public final TextView tvSessionFinished;

  public ScreenLoginBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout loginAnimationGroup, @NonNull View loginBackgroundTint,
      @NonNull AlphaStateButton loginButton, @NonNull TextView loginError,
      @NonNull TextView loginForgotPasswordButton, @NonNull ImageView loginLogo,
      @NonNull Button loginOpenAccountButton, @NonNull EditText loginOrPhone,
      @NonNull EditText loginPassword, @NonNull AppCompatTextView loginPhone,
      @NonNull TextView loginSupport, @NonNull ImageView screenLoginArrow,
      @NonNull LinearLayout screenLoginGlassCaseButton,
      @NonNull TextView screenLoginGlassCaseButtonTitle, @NonNull TextView tvSessionFinished) {
    this.rootView = rootView;
    this.loginAnimationGroup = loginAnimationGroup;
    this.loginBackgroundTint = loginBackgroundTint;
    this.loginButton = loginButton;
    this.loginError = loginError;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginLogo = loginLogo;
    this.loginOpenAccountButton = loginOpenAccountButton;
    this.loginOrPhone = loginOrPhone;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginSupport = loginSupport;
    this.screenLoginArrow = screenLoginArrow;
    this.screenLoginGlassCaseButton = screenLoginGlassCaseButton;
    this.screenLoginGlassCaseButtonTitle = screenLoginGlassCaseButtonTitle;
    this.tvSessionFinished = tvSessionFinished;
  }

  /**
   * Returns the same FrameLayout that bind received.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Id constants mix camelCase and snake_case names and are used exactly as declared. The lookup
   * order below decides which name is reported when several views are missing. Example: with both
   * loginPassword and tvSessionFinished absent, the walk stops at loginPassword, the ninth check,
   * and the last six lookups never run.
   */
  @NonNull
  public static ScreenLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.loginAnimationGroup;
      ConstraintLayout loginAnimationGroup = rootView.findViewById(id);
      if (loginAnimationGroup == null) {
        break missingId;
      }

      id = R.id.login_background_tint;
      View loginBackgroundTint = rootView.findViewById(id);
      if (loginBackgroundTint == null) {
        break missingId;
      }

      id = R.id.loginButton;
      AlphaStateButton loginButton = rootView.findViewById(id);
      if (loginButton == null) {
        break missingId;
      }

      id = R.id.loginError;
      TextView loginError = rootView.findViewById(id);
      if (loginError == null) {
        break missingId;
      }

      id = R.id.loginForgotPasswordButton;
      TextView loginForgotPasswordButton = rootView.findViewById(id);
      if (loginForgotPasswordButton == null) {
        break missingId;
      }

      id = R.id.loginLogo;
      ImageView loginLogo = rootView.findViewById(id);
      if (loginLogo == null) {
        break missingId;
      }

      id = R.id.loginOpenAccountButton;
      Button loginOpenAccountButton = rootView.findViewById(id);
      if (loginOpenAccountButton == null) {
        break missingId;
      }

      id = R.id.loginOrPhone;
      EditText loginOrPhone = rootView.findViewById(id);
      if (loginOrPhone == null) {
        break missingId;
      }

      id = R.id.loginPassword;
      EditText loginPassword = rootView.findViewById(id);
      if (loginPassword == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      AppCompatTextView loginPhone = rootView.findViewById(id);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.loginSupport;
      TextView loginSupport = rootView.findViewById(id);
      if (loginSupport == null) {
        break missingId;
      }

      id = R.id.screen_login_arrow;
      ImageView screenLoginArrow = rootView.findViewById(id);
      if (screenLoginArrow == null) {
        break missingId;
      }

      id = R.id.screen_login_glass_case_button;
      LinearLayout screenLoginGlassCaseButton = rootView.findViewById(id);
      if (screenLoginGlassCaseButton == null) {
        break missingId;
      }

      id = R.id.screen_login_glass_case_button_title;
      TextView screenLoginGlassCaseButtonTitle = rootView.findViewById(id);
      if (screenLoginGlassCaseButtonTitle == null) {
        break missingId;
      }

      // Last check. Reaching the return below means all fifteen children were found.
      id = R.id.tvSessionFinished;
      TextView tvSessionFinished = rootView.findViewById(id);
      if (tvSessionFinished == null) {
        break missingId;
      }

      // The cast assumes the root is a FrameLayout. Another root type throws ClassCastException
      // here, only after every lookup succeeded.
      return new ScreenLoginBinding((FrameLayout) rootView, loginAnimationGroup, loginBackgroundTint,
          loginButton, loginError, loginForgotPasswordButton, loginLogo, loginOpenAccountButton,
          loginOrPhone, loginPassword, loginPhone, loginSupport, screenLoginArrow,
          screenLoginGlassCaseButton, screenLoginGlassCaseButtonTitle, tvSessionFinished);
    }
    // Only reached via a break, so id holds the first missing view's id. getResourceName gives its
    // package:type/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a login screen's views under a ConstraintLayout root: an AlphaStateButton,
 * a custom Button, two EditText fields, a logo and several text views. bind searches the root for
 * ten child ids in a fixed order and stops at the first one that is absent. It then throws a
 * NullPointerException naming that id by resource name, and builds the holder only when all ten
 * are found. The root is cast up front and stored twice, as rootView and as layout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.AlphaStateButton;
import ru.ralvoza.finance.widgets.Button;
import ru.ralvoza.financeapp.R;

public final class ViewScreenLoginKeyboardOpenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the one cast root for both
   * parameters.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * bind assigns whatever view carries the loginButton id to this type, so a view that is not an
   * AlphaStateButton throws ClassCastException there.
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
   * This Button is ru.ralvoza.finance.widgets.Button, per the imports, not android.widget.Button. A
   * stock button under its id fails the cast.
   */
  @NonNull
  public final Button loginOpenAccountButton;

  @NonNull
  public final EditText loginOrPhone;

  @NonNull
  public final EditText loginPassword;

  /**
   * This field is typed as AppCompatTextView, so the view under loginPhone must be one or a
   * subclass of it.
   */
  @NonNull
  public final AppCompatTextView loginPhone;

  @NonNull
  public final TextView loginSupport;

  @NonNull
  public final TextView tvSessionFinished;

  public ViewScreenLoginKeyboardOpenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull AlphaStateButton loginButton,
      @NonNull TextView loginError, @NonNull TextView loginForgotPasswordButton,
      @NonNull ImageView loginLogo, @NonNull Button loginOpenAccountButton,
      @NonNull EditText loginOrPhone, @NonNull EditText loginPassword,
      @NonNull AppCompatTextView loginPhone, @NonNull TextView loginSupport,
      @NonNull TextView tvSessionFinished) {
    this.rootView = rootView;
    this.layout = layout;
    this.loginButton = loginButton;
    this.loginError = loginError;
    this.loginForgotPasswordButton = loginForgotPasswordButton;
    this.loginLogo = loginLogo;
    this.loginOpenAccountButton = loginOpenAccountButton;
    this.loginOrPhone = loginOrPhone;
    this.loginPassword = loginPassword;
    this.loginPhone = loginPhone;
    this.loginSupport = loginSupport;
    this.tvSessionFinished = tvSessionFinished;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScreenLoginKeyboardOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root layout itself is exposed as a separate binding field
      ConstraintLayout layout = (ConstraintLayout) rootView;

      // Lookups run in field order: if loginError and loginSupport are both absent, the block
      // breaks at loginError and only that id is reported.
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

      id = R.id.tvSessionFinished;
      TextView tvSessionFinished = rootView.findViewById(id);
      if (tvSessionFinished == null) {
        break missingId;
      }

      return new ViewScreenLoginKeyboardOpenBinding((ConstraintLayout) rootView, layout, loginButton,
          loginError, loginForgotPasswordButton, loginLogo, loginOpenAccountButton, loginOrPhone,
          loginPassword, loginPhone, loginSupport, tvSessionFinished);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null, and
    // getResourceName renders it as package:type/entry text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

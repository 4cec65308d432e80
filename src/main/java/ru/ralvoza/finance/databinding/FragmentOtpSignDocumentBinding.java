/*
 * Binds an inflated layout whose root is a ConstraintLayout, holding the views for entering a code
 * to sign a document, with a push timer, retry, confirm and show-assignment buttons and a toolbar.
 * The static bind method looks up each child by ID in a fixed order and, once all of them are
 * found, passes them to the constructor, which stores them in public final fields. The first
 * absent ID ends the lookup and is reported in a NullPointerException. There is no separate
 * container field; the root is reached only through rootView.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.widgets.PinText;
import ru.ralvoza.financeapp.R;

public final class FragmentOtpSignDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView confirmButton;

  @NonNull
  public final ActionButtonView retryButton;

  @NonNull
  public final ActionButtonView showAssignmentButton;

  @NonNull
  public final PinText pinText;

  /**
   * A ConstraintLayout Group is a helper that refers to other views by ID, so changing its
   * visibility also changes the visibility of the views it refers to.
   */
  @NonNull
  public final Group buttonsGroup;

  @NonNull
  public final TextView pushTimer;

  @NonNull
  public final TextView retryTitle;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  @NonNull
  public final LinearLayout pushTimerContainer;

  /**
   * Stores each reference unchecked; the field names differ from the view IDs, for example
   * confirmButton comes from buttonConfirm and pinText from editPin.
   */
  public FragmentOtpSignDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView confirmButton, @NonNull ActionButtonView retryButton,
      @NonNull ActionButtonView showAssignmentButton, @NonNull PinText pinText,
      @NonNull Group buttonsGroup, @NonNull TextView pushTimer, @NonNull TextView retryTitle,
      @NonNull TextView subTitle, @NonNull TextView title, @NonNull ToolbarTwoIconView2 toolbar,
      @NonNull LinearLayout pushTimerContainer) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.retryButton = retryButton;
    this.showAssignmentButton = showAssignmentButton;
    this.pinText = pinText;
    this.buttonsGroup = buttonsGroup;
    this.pushTimer = pushTimer;
    this.retryTitle = retryTitle;
    this.subTitle = subTitle;
    this.title = title;
    this.toolbar = toolbar;
    this.pushTimerContainer = pushTimerContainer;
  }

  /**
   * Returns the ConstraintLayout root, typed so callers can use it without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Throws NullPointerException for the first ID that findViewById does not find; a root that is
   * not a ConstraintLayout fails only after all lookups succeed.
   */
  @NonNull
  public static FragmentOtpSignDocumentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, so id keeps the last ID tried, which is the
    // missing one.
    missingId: {
      id = R.id.buttonConfirm;
      ActionButtonView confirmButton = rootView.findViewById(id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.buttonRetry;
      ActionButtonView retryButton = rootView.findViewById(id);
      if (retryButton == null) {
        break missingId;
      }

      id = R.id.buttonShowAssignment;
      ActionButtonView showAssignmentButton = rootView.findViewById(id);
      if (showAssignmentButton == null) {
        break missingId;
      }

      id = R.id.editPin;
      PinText pinText = rootView.findViewById(id);
      if (pinText == null) {
        break missingId;
      }

      id = R.id.groupButtons;
      // The Group is looked up like any other child, so it too must be present in the root's view
      // tree.
      Group buttonsGroup = rootView.findViewById(id);
      if (buttonsGroup == null) {
        break missingId;
      }

      id = R.id.textPushTimer;
      TextView pushTimer = rootView.findViewById(id);
      if (pushTimer == null) {
        break missingId;
      }

      id = R.id.textRetryTitle;
      TextView retryTitle = rootView.findViewById(id);
      if (retryTitle == null) {
        break missingId;
      }

      id = R.id.textSubTitle;
      TextView subTitle = rootView.findViewById(id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The ID is toolbarInContent, although the field it fills is toolbar.
      id = R.id.toolbarInContent;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewPushTimer;
      LinearLayout pushTimerContainer = rootView.findViewById(id);
      if (pushTimerContainer == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type throws ClassCastException only
      // after every lookup has succeeded.
      return new FragmentOtpSignDocumentBinding((ConstraintLayout) rootView, confirmButton,
          retryButton, showAssignmentButton, pinText, buttonsGroup, pushTimer, retryTitle, subTitle,
          title, toolbar, pushTimerContainer);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

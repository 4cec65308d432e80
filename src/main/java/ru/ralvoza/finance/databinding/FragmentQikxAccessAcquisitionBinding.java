/*
 * Holds typed references into a view hierarchy rooted at a ConstraintLayout, filled by the static
 * bind method. bind looks up each child by its R.id in source order and, on the first null, breaks
 * to a shared error path that throws. Otherwise it casts the root and calls the constructor. The
 * fields are final, so rebinding a newly inflated hierarchy needs a fresh bind call.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentQikxAccessAcquisitionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView actionCheckPassword;

  @NonNull
  public final FrameLayout quikxContentContainer;

  @NonNull
  public final LinearLayout quikxPasswordContent;

  @NonNull
  public final TextView quikxPasswordIndication;

  /**
   * Typed as the app's EditView. The view found under R.id.quikxPasswordInput must be that class
   * or a subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditView quikxPasswordInput;

  @NonNull
  public final TextView quikxPasswordRequirements;

  @NonNull
  public final ProgressBar quikxProgress;

  @NonNull
  public final ToolbarTwoIconView quikxToolbar;

  /**
   * Declared as plain View, so bind accepts any widget class under R.id.quikxToolbarDivider, and
   * only View methods are available on it without a cast.
   */
  @NonNull
  public final View quikxToolbarDivider;

  /**
   * Stores the given references as they are, with no lookups or null checks of its own.
   */
  public FragmentQikxAccessAcquisitionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView actionCheckPassword,
      @NonNull FrameLayout quikxContentContainer, @NonNull LinearLayout quikxPasswordContent,
      @NonNull TextView quikxPasswordIndication, @NonNull EditView quikxPasswordInput,
      @NonNull TextView quikxPasswordRequirements, @NonNull ProgressBar quikxProgress,
      @NonNull ToolbarTwoIconView quikxToolbar, @NonNull View quikxToolbarDivider) {
    this.rootView = rootView;
    this.actionCheckPassword = actionCheckPassword;
    this.quikxContentContainer = quikxContentContainer;
    this.quikxPasswordContent = quikxPasswordContent;
    this.quikxPasswordIndication = quikxPasswordIndication;
    this.quikxPasswordInput = quikxPasswordInput;
    this.quikxPasswordRequirements = quikxPasswordRequirements;
    this.quikxProgress = quikxProgress;
    this.quikxToolbar = quikxToolbar;
    this.quikxToolbarDivider = quikxToolbarDivider;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing ViewBinding's View return type.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a ConstraintLayout containing every listed ID. If any lookup returns
   * null, it throws a NullPointerException naming that ID and builds no binding.
   */
  @NonNull
  public static FragmentQikxAccessAcquisitionBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the ID just tried,
    // so the code after the block knows which view was not found. IDs after it are never checked.
    missingId: {
      id = R.id.actionCheckPassword;
      ActionButtonView actionCheckPassword = rootView.findViewById(id);
      if (actionCheckPassword == null) {
        break missingId;
      }

      id = R.id.quikxContentContainer;
      FrameLayout quikxContentContainer = rootView.findViewById(id);
      if (quikxContentContainer == null) {
        break missingId;
      }

      id = R.id.quikxPasswordContent;
      LinearLayout quikxPasswordContent = rootView.findViewById(id);
      if (quikxPasswordContent == null) {
        break missingId;
      }

      id = R.id.quikxPasswordIndication;
      TextView quikxPasswordIndication = rootView.findViewById(id);
      if (quikxPasswordIndication == null) {
        break missingId;
      }

      id = R.id.quikxPasswordInput;
      EditView quikxPasswordInput = rootView.findViewById(id);
      if (quikxPasswordInput == null) {
        break missingId;
      }

      id = R.id.quikxPasswordRequirements;
      TextView quikxPasswordRequirements = rootView.findViewById(id);
      if (quikxPasswordRequirements == null) {
        break missingId;
      }

      id = R.id.quikxProgress;
      ProgressBar quikxProgress = rootView.findViewById(id);
      if (quikxProgress == null) {
        break missingId;
      }

      id = R.id.quikxToolbar;
      ToolbarTwoIconView quikxToolbar = rootView.findViewById(id);
      if (quikxToolbar == null) {
        break missingId;
      }

      id = R.id.quikxToolbarDivider;
      View quikxToolbarDivider = rootView.findViewById(id);
      if (quikxToolbarDivider == null) {
        break missingId;
      }

      // The root cast runs only after every lookup has succeeded, so a root of the wrong type
      // shows up here as ClassCastException rather than as the missing-view error.
      return new FragmentQikxAccessAcquisitionBinding((ConstraintLayout) rootView,
          actionCheckPassword, quikxContentContainer, quikxPasswordContent,
          quikxPasswordIndication, quikxPasswordInput, quikxPasswordRequirements, quikxProgress,
          quikxToolbar, quikxToolbarDivider);
    }
    // getResourceName turns the numeric ID into its package:type/entry name. For example, an
    // absent progress bar gives <package>:id/quikxProgress, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

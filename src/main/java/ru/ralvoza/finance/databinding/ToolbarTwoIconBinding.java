/*
 * Binds a toolbar layout with a LinearLayout root to a left icon, two right icons, each icon with
 * its container, a title, a left space and a right text button. The static bind method resolves
 * the nine children by id in order and passes them with the cast root to the constructor. If a
 * child is absent, it throws naming that id instead. getRoot returns the same root view.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ToolbarTwoIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout leftIconContainer;

  @NonNull
  public final ImageView leftImageView;

  @NonNull
  public final FrameLayout rightFirstIconContainer;

  @NonNull
  public final ImageView rightFirstImageView;

  @NonNull
  public final FrameLayout rightSecondIconContainer;

  @NonNull
  public final ImageView rightSecondImageView;

  @NonNull
  public final AppCompatTextView textViewTitle;

  @NonNull
  public final Space toolbarLeftSpace;

  @NonNull
  public final TextView toolbarRightTextButton;

  /**
   * The constructor stores the references unchecked; code that builds a binding directly, without
   * bind, must supply views that are not null.
   */
  public ToolbarTwoIconBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout leftIconContainer, @NonNull ImageView leftImageView,
      @NonNull FrameLayout rightFirstIconContainer, @NonNull ImageView rightFirstImageView,
      @NonNull FrameLayout rightSecondIconContainer, @NonNull ImageView rightSecondImageView,
      @NonNull AppCompatTextView textViewTitle, @NonNull Space toolbarLeftSpace,
      @NonNull TextView toolbarRightTextButton) {
    this.rootView = rootView;
    this.leftIconContainer = leftIconContainer;
    this.leftImageView = leftImageView;
    this.rightFirstIconContainer = rightFirstIconContainer;
    this.rightFirstImageView = rightFirstImageView;
    this.rightSecondIconContainer = rightSecondIconContainer;
    this.rightSecondImageView = rightSecondImageView;
    this.textViewTitle = textViewTitle;
    this.toolbarLeftSpace = toolbarLeftSpace;
    this.toolbarRightTextButton = toolbarRightTextButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, and each id must resolve to a view of the class its cast
   * names; otherwise ClassCastException is thrown rather than the missing-view exception.
   */
  @NonNull
  public static ToolbarTwoIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every lookup first writes its id, so that if any later check breaks out, the error message
      // names exactly the view that was not found.
      id = R.id.leftIconContainer;
      FrameLayout leftIconContainer = (FrameLayout) rootView.findViewById(id);
      if (leftIconContainer == null) {
        break missingId;
      }

      id = R.id.leftImageView;
      ImageView leftImageView = (ImageView) rootView.findViewById(id);
      if (leftImageView == null) {
        break missingId;
      }

      id = R.id.rightFirstIconContainer;
      FrameLayout rightFirstIconContainer = (FrameLayout) rootView.findViewById(id);
      if (rightFirstIconContainer == null) {
        break missingId;
      }

      id = R.id.rightFirstImageView;
      ImageView rightFirstImageView = (ImageView) rootView.findViewById(id);
      if (rightFirstImageView == null) {
        break missingId;
      }

      id = R.id.rightSecondIconContainer;
      FrameLayout rightSecondIconContainer = (FrameLayout) rootView.findViewById(id);
      if (rightSecondIconContainer == null) {
        break missingId;
      }

      id = R.id.rightSecondImageView;
      ImageView rightSecondImageView = (ImageView) rootView.findViewById(id);
      if (rightSecondImageView == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The last two ids are snake_case and do not match their camel-case field names
      // (toolbar_left_space maps to toolbarLeftSpace), so keep this mapping in mind when renaming
      // either side.
      id = R.id.toolbar_left_space;
      Space toolbarLeftSpace = (Space) rootView.findViewById(id);
      if (toolbarLeftSpace == null) {
        break missingId;
      }

      id = R.id.toolbar_right_text_button;
      // The right text button is looked up as a plain TextView; its field type and this cast must
      // stay in step with the layout's widget class.
      TextView toolbarRightTextButton = (TextView) rootView.findViewById(id);
      if (toolbarRightTextButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all nine lookups succeed.
      return new ToolbarTwoIconBinding((LinearLayout) rootView, leftIconContainer, leftImageView,
          rightFirstIconContainer, rightFirstImageView, rightSecondIconContainer,
          rightSecondImageView, textViewTitle, toolbarLeftSpace, toolbarRightTextButton);
    }
    // Reached only by a break; id holds the first absent view's id, resolved to its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

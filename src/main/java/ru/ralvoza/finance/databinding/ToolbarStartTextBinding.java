/*
 * Holds typed references to the views of a toolbar layout whose root is a LinearLayout, and builds
 * them in the static bind method. bind looks up five child views by id in a fixed order and stops
 * at the first one that is absent. If all five are found, it passes them with the cast root to the
 * constructor, and getRoot later hands that same root back.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ToolbarStartTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout rightIconContainer;

  @NonNull
  public final ImageView rightImageView;

  @NonNull
  public final AppCompatTextView textViewDate;

  @NonNull
  public final AppCompatTextView textViewTitleLeft;

  @NonNull
  public final AppCompatTextView textViewTitleRight;

  public ToolbarStartTextBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout rightIconContainer, @NonNull ImageView rightImageView,
      @NonNull AppCompatTextView textViewDate, @NonNull AppCompatTextView textViewTitleLeft,
      @NonNull AppCompatTextView textViewTitleRight) {
    this.rootView = rootView;
    this.rightIconContainer = rightIconContainer;
    this.rightImageView = rightImageView;
    this.textViewDate = textViewDate;
    this.textViewTitleLeft = textViewTitleLeft;
    this.textViewTitleRight = textViewTitleRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Precondition: rootView must be a LinearLayout whose subtree has all five ids. A view of the
   * wrong class under an id, or a root that is not a LinearLayout, fails with ClassCastException
   * at the matching cast.
   */
  @NonNull
  public static ToolbarStartTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // was not found. For example, if textViewDate is absent, the first two lookups pass and id
      // holds R.id.textViewDate when the block exits.
      id = R.id.rightIconContainer;
      FrameLayout rightIconContainer = (FrameLayout) rootView.findViewById(id);
      if (rightIconContainer == null) {
        break missingId;
      }

      id = R.id.rightImageView;
      ImageView rightImageView = (ImageView) rootView.findViewById(id);
      if (rightImageView == null) {
        break missingId;
      }

      id = R.id.textViewDate;
      AppCompatTextView textViewDate = (AppCompatTextView) rootView.findViewById(id);
      if (textViewDate == null) {
        break missingId;
      }

      id = R.id.textViewTitleLeft;
      AppCompatTextView textViewTitleLeft = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTitleLeft == null) {
        break missingId;
      }

      id = R.id.textViewTitleRight;
      AppCompatTextView textViewTitleRight = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTitleRight == null) {
        break missingId;
      }

      return new ToolbarStartTextBinding((LinearLayout) rootView, rightIconContainer,
          rightImageView, textViewDate, textViewTitleLeft, textViewTitleRight);
    }
    // Reached only through a break, because the success path returns inside the block;
    // getResourceName turns the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An absent view is reported as an exception instead of leaving a field null, so a binding
    // that is returned has every field filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

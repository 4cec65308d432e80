/*
 * Binds a small toolbar layout with a LinearLayout root to its back container and title view. The
 * static bind method looks up both by id, throws naming the first one that is absent, and
 * otherwise builds the binding with the cast root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ToolbarTwoLineAsSignleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout backContainer;

  @NonNull
  public final AppCompatTextView textViewTitle;

  public ToolbarTwoLineAsSignleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backContainer, @NonNull AppCompatTextView textViewTitle) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a LinearLayout root containing a FrameLayout under backContainer and an
   * AppCompatTextView under textViewTitle; other classes fail at the casts.
   */
  @NonNull
  public static ToolbarTwoLineAsSignleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.backContainer;
      FrameLayout backContainer = (FrameLayout) rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }

      // If only this second view is absent, id already holds R.id.textViewTitle when the break
      // happens, so the message names the title view.
      id = R.id.textViewTitle;
      AppCompatTextView textViewTitle = (AppCompatTextView) rootView.findViewById(id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new ToolbarTwoLineAsSignleBinding((LinearLayout) rootView, backContainer, textViewTitle);
    }
    // Only a break reaches this point; a binding with a null field is never returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a FrameLayout that has no children to look up, so bind only checks the root for null and
 * casts it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewFeedLoadingBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewFeedLoadingBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFeedLoadingBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check turns a null root into a
    // NullPointerException naming rootView. A non-null view that is not a FrameLayout fails at the
    // cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFeedLoadingBinding((FrameLayout) rootView);
  }
}

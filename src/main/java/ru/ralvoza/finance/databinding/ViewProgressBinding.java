/*
 * Binds a view whose root is a FrameLayout with no named children; bind checks the argument for
 * null and casts it, so other root types throw ClassCastException.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public ViewProgressBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The FrameLayout return type means callers need no cast.
    return rootView;
  }

  @NonNull
  public static ViewProgressBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewProgressBinding((FrameLayout) rootView);
  }
}

/*
 * Wraps a list item's root FrameLayout in a binding that exposes it both as the root and as
 * content. No child views are looked up.
 */
package ru.ralvoza.finance.core.view.dynamic.list.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DynamicListItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public DynamicListItemBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicListItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException unless the root is a FrameLayout. The same object fills
    // both fields.
    FrameLayout content = (FrameLayout) rootView;

    return new DynamicListItemBinding(content, content);
  }
}

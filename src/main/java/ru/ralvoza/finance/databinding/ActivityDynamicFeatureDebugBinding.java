package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityDynamicFeatureDebugBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  public ActivityDynamicFeatureDebugBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicFeatureDebugBinding bind(@NonNull View rootView) {
    // Explicit check, since the method does no lookup that would fail on a null root first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole layout is a single FrameLayout. content and rootView refer to the same object.
    FrameLayout content = (FrameLayout) rootView;

    return new ActivityDynamicFeatureDebugBinding(content, content);
  }
}

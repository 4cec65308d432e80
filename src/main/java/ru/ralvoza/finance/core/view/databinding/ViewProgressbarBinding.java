/*
 * Wraps a progress-bar layout whose root is itself a FrameLayout, exposed both as rootView and as
 * container. inflate builds the view tree and passes it to bind. bind has no child lookups, so it
 * fails only on a null root (NullPointerException with "rootView") or on a root that is not a
 * FrameLayout (ClassCastException).
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutResources;

public final class ViewProgressbarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  public ViewProgressbarBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewProgressbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so root is the inflated layout rather than parent.
    // When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(LayoutResources.view_progressbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewProgressbarBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // container is the same object as rootView, so the two fields always refer to one view.
    FrameLayout container = (FrameLayout) rootView;

    return new ViewProgressbarBinding((FrameLayout) rootView, container);
  }
}

/*
 * Creates the debug activity's binding either by inflating its layout without a parent or by
 * binding an existing root. bind reuses the root as content and then requires the two
 * bar-background views. If either is absent, it throws with the missing ID's resource name.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.R;

public final class ActivityDynamicFeatureDebugBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout content;

  /** The views the activity sizes to the status and navigation bars' insets. */
  @NonNull
  public final View statusBarBackground;

  @NonNull
  public final View navBarBackground;

  public ActivityDynamicFeatureDebugBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout content, @NonNull View statusBarBackground, @NonNull View navBarBackground) {
    this.rootView = rootView;
    this.content = content;
    this.statusBarBackground = statusBarBackground;
    this.navBarBackground = navBarBackground;
  }

  @NonNull
  public static ActivityDynamicFeatureDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root is not attached anywhere and the caller must place
    // it in a window or view.
    return bind(inflater.inflate(R.layout.activity_dynamic_feature_debug, null, false));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicFeatureDebugBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout's root is a FrameLayout. content and rootView refer to the same object.
    FrameLayout content = (FrameLayout) rootView;
    View statusBarBackground = rootView.findViewById(R.id.statusBarBackground);
    View navBarBackground = rootView.findViewById(R.id.navBarBackground);
    if (statusBarBackground == null || navBarBackground == null) {
      // When both views are missing, the ternary picks statusBarBackground, so the message reports
      // only that one. navBarBackground is named only when it alone is absent.
      throw new NullPointerException("Missing required view with ID: "
          + rootView.getResources().getResourceName(statusBarBackground == null ? R.id.statusBarBackground : R.id.navBarBackground));
    }

    return new ActivityDynamicFeatureDebugBinding(content, content, statusBarBackground, navBarBackground);
  }
}

/*
 * Exposes a shimmer placeholder's root as a ShimmerFrameLayout, with bind doing only a null check
 * and a cast.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewShimmerIdeaBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerIdeaBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerIdeaBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast is unchecked, so a layout with a different top element fails here with
    // ClassCastException.
    return new ViewShimmerIdeaBinding((ShimmerFrameLayout) rootView);
  }
}

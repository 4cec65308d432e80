/*
 * Holds a placeholder's ShimmerFrameLayout root and nothing more; bind rejects null, then casts.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewShimmerNewsBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerNewsBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // This is the same instance passed to bind, typed so callers can use it as a
    // ShimmerFrameLayout without casting.
    return rootView;
  }

  @NonNull
  public static ViewShimmerNewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerNewsBinding((ShimmerFrameLayout) rootView);
  }
}

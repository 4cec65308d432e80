/*
 * Binds a shimmer placeholder by its ShimmerFrameLayout root only; no child ids are required.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewShimmerGlassCaseBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewShimmerGlassCaseBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerGlassCaseBinding bind(@NonNull View rootView) {
    // Null fails with a NullPointerException carrying the message rootView, since the cast below
    // would accept it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    return new ViewShimmerGlassCaseBinding((ShimmerFrameLayout) rootView);
  }
}

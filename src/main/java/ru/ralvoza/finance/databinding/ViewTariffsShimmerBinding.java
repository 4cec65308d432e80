/*
 * Same shape as the other shimmer bindings: one ShimmerFrameLayout root and no children, with bind
 * doing a null check and a cast.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewTariffsShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewTariffsShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffsShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-null root of any type other than ShimmerFrameLayout throws ClassCastException here;
    // null is caught just above.
    return new ViewTariffsShimmerBinding((ShimmerFrameLayout) rootView);
  }
}

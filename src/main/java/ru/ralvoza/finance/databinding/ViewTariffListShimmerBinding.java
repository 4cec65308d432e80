/*
 * Holds a ShimmerFrameLayout root as a ViewBinding with no child fields; bind null-checks the view
 * and casts it, and getRoot returns that same instance.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ViewTariffListShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public ViewTariffListShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffListShimmerBinding bind(@NonNull View rootView) {
    // Casting null would pass silently, so this check is what keeps rootView non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewTariffListShimmerBinding((ShimmerFrameLayout) rootView);
  }
}

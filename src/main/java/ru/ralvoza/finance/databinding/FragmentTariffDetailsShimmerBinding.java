/*
 * Wraps a layout whose root is itself a ShimmerFrameLayout and has no child views to resolve, so
 * bind only checks for null and casts the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class FragmentTariffDetailsShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  public FragmentTariffDetailsShimmerBinding(@NonNull ShimmerFrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffDetailsShimmerBinding bind(@NonNull View rootView) {
    // No lookup would fail first here, so the null check is done explicitly, with the parameter
    // name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentTariffDetailsShimmerBinding((ShimmerFrameLayout) rootView);
  }
}

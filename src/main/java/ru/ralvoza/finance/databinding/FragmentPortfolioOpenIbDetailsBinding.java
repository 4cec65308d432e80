/*
 * Wraps a layout rooted in a NestedScrollView with no child fields, so bind performs no lookups
 * and only checks and casts the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPortfolioOpenIbDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public FragmentPortfolioOpenIbDetailsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioOpenIbDetailsBinding bind(@NonNull View rootView) {
    // Casting null would succeed and store null, so this explicit check rejects it instead, using
    // the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPortfolioOpenIbDetailsBinding((NestedScrollView) rootView);
  }
}

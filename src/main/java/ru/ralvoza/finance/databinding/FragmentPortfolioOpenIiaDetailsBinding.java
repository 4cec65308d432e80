/*
 * Wraps a NestedScrollView root and nothing else; bind has no child ids to resolve and just
 * validates and casts the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentPortfolioOpenIiaDetailsBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  public FragmentPortfolioOpenIiaDetailsBinding(@NonNull NestedScrollView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioOpenIiaDetailsBinding bind(@NonNull View rootView) {
    // Without this check a null argument would pass the cast and end up stored in the field, since
    // no lookup dereferences it.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentPortfolioOpenIiaDetailsBinding((NestedScrollView) rootView);
  }
}

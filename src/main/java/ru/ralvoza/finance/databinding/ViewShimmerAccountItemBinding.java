/*
 * Wraps a LinearLayout root with no bound children; bind null-checks the argument and casts it,
 * throwing ClassCastException for other root types.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewShimmerAccountItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewShimmerAccountItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, the same instance that bind received.
    return rootView;
  }

  @NonNull
  public static ViewShimmerAccountItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerAccountItemBinding((LinearLayout) rootView);
  }
}

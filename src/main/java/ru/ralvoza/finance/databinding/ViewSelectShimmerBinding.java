/*
 * Binds a placeholder whose root is a plain LinearLayout rather than a shimmer container, with no
 * children to look up.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewSelectShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewSelectShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectShimmerBinding bind(@NonNull View rootView) {
    // Null is rejected here because the later cast would let it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewSelectShimmerBinding((LinearLayout) rootView);
  }
}

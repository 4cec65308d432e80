/*
 * Binds an item placeholder rooted in a LinearLayout that exposes no children.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewShimmerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewShimmerItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerItemBinding bind(@NonNull View rootView) {
    // Guards the cast, which would otherwise accept null and store it as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Other root types throw ClassCastException.
    return new ViewShimmerItemBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps a layout whose root is a LinearLayout and which has no bound child views, so the binding
 * exposes only that root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemChatChannelsShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ItemChatChannelsShimmerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChannelsShimmerBinding bind(@NonNull View rootView) {
    // With no children to find, the only check is on the root, which throws with the message
    // rootView when null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemChatChannelsShimmerBinding((LinearLayout) rootView);
  }
}

/*
 * Holds the LinearLayout root of a placeholder item and nothing else, so bind reduces to a null
 * check and an unchecked cast.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewShimmerAccountStubItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ViewShimmerAccountStubItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShimmerAccountStubItemBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView, before the cast could pass it through.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewShimmerAccountStubItemBinding((LinearLayout) rootView);
  }
}

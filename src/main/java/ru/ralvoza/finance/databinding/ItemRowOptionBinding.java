/*
 * Wraps a row whose root view is itself a TextView, so there are no child views to look up.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemRowOptionBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public ItemRowOptionBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRowOptionBinding bind(@NonNull View rootView) {
    // The explicit null check gives a message naming the parameter; a root of another type then
    // fails the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemRowOptionBinding((TextView) rootView);
  }
}

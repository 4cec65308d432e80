/*
 * Wraps a layout whose root view is itself the RecyclerView, so bind needs no child lookup: it
 * casts the root and stores it as both the root and the list.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class TooltipItemsListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  public TooltipItemsListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipItemsListBinding bind(@NonNull View rootView) {
    // An explicit null check, since without a lookup call nothing else would reject a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView list = (RecyclerView) rootView;

    // The same RecyclerView object is passed twice, so rootView and list always refer to one view.
    return new TooltipItemsListBinding(list, list);
  }
}

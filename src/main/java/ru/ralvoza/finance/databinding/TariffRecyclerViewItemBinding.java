/*
 * Wraps a root that must itself be a TariffItemView, with no child lookups; bind rejects null with
 * an exception and casts the root, and getRoot returns it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.tariffs.TariffItemView;

public final class TariffRecyclerViewItemBinding implements ViewBinding {
  @NonNull
  public final TariffItemView rootView;

  @NonNull
  public final TariffItemView itemViewAlias;

  public TariffRecyclerViewItemBinding(@NonNull TariffItemView rootView,
      @NonNull TariffItemView itemViewAlias) {
    this.rootView = rootView;
    this.itemViewAlias = itemViewAlias;
  }

  @Override
  @NonNull
  public TariffItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffRecyclerViewItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws ClassCastException here.
    TariffItemView itemViewAlias = (TariffItemView) rootView;

    // The same object is passed twice, so when built by bind rootView and itemViewAlias refer to
    // one view.
    return new TariffRecyclerViewItemBinding(itemViewAlias, itemViewAlias);
  }
}

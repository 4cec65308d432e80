/*
 * Wraps a layout whose root is itself a PinIndicatorDot, with no child views to look up.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.PinIndicatorDot;

@SuppressWarnings("all")
public final class ViewPinIndicatorDotBinding implements ViewBinding {
  @NonNull
  public final PinIndicatorDot rootView;

  public ViewPinIndicatorDotBinding(@NonNull PinIndicatorDot rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PinIndicatorDot getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinIndicatorDotBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast and yield a binding holding null. A
    // non-null root of another type throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewPinIndicatorDotBinding((PinIndicatorDot) rootView);
  }
}

/*
 * Wraps a single root View with no child lookups; bind rejects null and otherwise stores the view
 * as it is, whatever its class.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ViewFormsRadioButtonBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  public ViewFormsRadioButtonBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFormsRadioButtonBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check is what turns a null root
    // into a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewFormsRadioButtonBinding(rootView);
  }
}

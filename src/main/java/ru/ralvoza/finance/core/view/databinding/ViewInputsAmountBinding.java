/*
 * Holds the TextInputEditText and TextInputLayout of an amount input under a FrameLayout root.
 * Without an inflate method, callers pass an existing root to bind, which finds both children by
 * id and throws a NullPointerException naming the first missing one. frameLayout and rootView are
 * the same object.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.IdResources;

public final class ViewInputsAmountBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Same FrameLayout as rootView, since bind casts the root itself into this field.
   */
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  public ViewInputsAmountBinding(@NonNull FrameLayout rootView,
      @NonNull TextInputEditText editText, @NonNull FrameLayout frameLayout,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.frameLayout = frameLayout;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputsAmountBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // If editText is missing, id holds IdResources.editText and neither the cast nor the
    // textInputLayout lookup runs.
    missingId: {
      id = IdResources.editText;
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // This cast sits between the two lookups, so a root that is not a FrameLayout throws
      // ClassCastException after editText was found but before textInputLayout is searched.
      FrameLayout frameLayout = (FrameLayout) rootView;

      id = IdResources.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewInputsAmountBinding((FrameLayout) rootView, editText, frameLayout,
          textInputLayout);
    }
    // id here is whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

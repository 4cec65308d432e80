/*
 * Binds a TextInputEditText and its TextInputLayout from the view_inputs_input layout under a
 * LinearLayout root. inflate creates the layout, attaches it to parent when asked and passes the
 * root to bind. bind finds editText, casts the root, then finds textInputLayout, and throws a
 * NullPointerException naming the first id not found. rootView and rootLayout refer to the same
 * LinearLayout.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewInputsInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputEditText editText;

  /**
   * Filled from the root itself, so it is always the same object as rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextInputLayout textInputLayout;

  public ViewInputsInputBinding(@NonNull LinearLayout rootView,
      @NonNull TextInputEditText editText, @NonNull LinearLayout rootLayout,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.editText = editText;
    this.rootLayout = rootLayout;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind.
    return rootView;
  }

  @NonNull
  public static ViewInputsInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for the root's LayoutParams.
    View root = inflater.inflate(LayoutResources.view_inputs_input, parent, false);
    // A null parent is allowed only when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputsInputBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // A missing editText leaves id at IdResources.editText; neither the cast nor the second lookup
    // runs.
    missingId: {
      id = IdResources.editText;
      TextInputEditText editText = rootView.findViewById(id);
      if (editText == null) {
        break missingId;
      }

      // Cast between the lookups: a non-LinearLayout root fails here after editText was found,
      // before textInputLayout is searched.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = IdResources.textInputLayout;
      TextInputLayout textInputLayout = rootView.findViewById(id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ViewInputsInputBinding((LinearLayout) rootView, editText, rootLayout,
          textInputLayout);
    }
    // Only reached after a break, so id is the id of a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a multi-choice picker row: a ConstraintLayout root with a MaterialCheckBox and a
 * TextRegular14TextView title. inflate builds it from LayoutIds.item_multi_picker_element and
 * calls bind. bind finds the checkbox, casts the root, then finds the title, and throws a
 * NullPointerException naming the first missing id. The root is stored as both rootView and
 * pickerElementContainer.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ItemMultiPickerElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox pickerElementCheckBox;

  @NonNull
  public final ConstraintLayout pickerElementContainer;

  @NonNull
  public final TextRegular14TextView pickerElementTitle;

  public ItemMultiPickerElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox pickerElementCheckBox,
      @NonNull ConstraintLayout pickerElementContainer,
      @NonNull TextRegular14TextView pickerElementTitle) {
    this.rootView = rootView;
    this.pickerElementCheckBox = pickerElementCheckBox;
    this.pickerElementContainer = pickerElementContainer;
    this.pickerElementTitle = pickerElementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiPickerElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and added only when attachToParent is true. In that case
    // parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(LayoutIds.item_multi_picker_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiPickerElementBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      id = ViewIds.pickerElementCheckBox;
      MaterialCheckBox pickerElementCheckBox = (MaterialCheckBox) rootView.findViewById(id);
      if (pickerElementCheckBox == null) {
        break missingId;
      }

      // The container needs no lookup because it is the root itself. The cast throws
      // ClassCastException for any other root type, and only after the checkbox lookup has
      // succeeded.
      ConstraintLayout pickerElementContainer = (ConstraintLayout) rootView;

      id = ViewIds.pickerElementTitle;
      TextRegular14TextView pickerElementTitle = (TextRegular14TextView) rootView.findViewById(id);
      if (pickerElementTitle == null) {
        break missingId;
      }

      // The same object goes in as the first and third arguments, so for bindings made here
      // rootView and pickerElementContainer refer to one view.
      return new ItemMultiPickerElementBinding(pickerElementContainer, pickerElementCheckBox,
          pickerElementContainer, pickerElementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

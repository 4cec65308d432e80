/*
 * Binds a picker row whose ConstraintLayout root holds a Barrier, an ImageView and a TextView
 * title. inflate builds it from LayoutIds.item_picker_element and calls bind. bind finds the
 * barrier, uses the root as the container, then finds the image and the title. It throws a
 * NullPointerException naming the first missing id. rootView and pickerElementContainer end up as
 * the same object.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ItemPickerElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ConstraintLayout pickerElementContainer;

  @NonNull
  public final ImageView pickerElementImage;

  @NonNull
  public final TextView pickerElementTitle;

  public ItemPickerElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ConstraintLayout pickerElementContainer,
      @NonNull ImageView pickerElementImage, @NonNull TextView pickerElementTitle) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.pickerElementContainer = pickerElementContainer;
    this.pickerElementImage = pickerElementImage;
    this.pickerElementTitle = pickerElementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from it without attaching the
    // root. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(LayoutIds.item_picker_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerElementBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Example: if bottomBarrier is found but pickerElementImage is not, id holds
      // ViewIds.pickerElementImage when the break fires. The title is never searched, and the
      // message names the image.
      id = ViewIds.bottomBarrier;
      Barrier bottomBarrier = (Barrier) rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      // The root is cast after the barrier lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException at this point.
      ConstraintLayout pickerElementContainer = (ConstraintLayout) rootView;

      id = ViewIds.pickerElementImage;
      ImageView pickerElementImage = (ImageView) rootView.findViewById(id);
      if (pickerElementImage == null) {
        break missingId;
      }

      id = ViewIds.pickerElementTitle;
      TextView pickerElementTitle = (TextView) rootView.findViewById(id);
      if (pickerElementTitle == null) {
        break missingId;
      }

      return new ItemPickerElementBinding(pickerElementContainer, bottomBarrier,
          pickerElementContainer, pickerElementImage, pickerElementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

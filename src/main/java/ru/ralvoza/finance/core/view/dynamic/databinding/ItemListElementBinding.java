/*
 * Binds a list row whose ConstraintLayout root holds a Barrier, an image, a divider and a title.
 * bind looks these up by id in that order and uses the root itself as both pickerElementContainer
 * and rootView. It throws a NullPointerException naming the first id it cannot find.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ItemListElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ConstraintLayout pickerElementContainer;

  @NonNull
  public final View pickerElementDivider;

  @NonNull
  public final TextView title;

  public ItemListElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier bottomBarrier, @NonNull ImageView image,
      @NonNull ConstraintLayout pickerElementContainer, @NonNull View pickerElementDivider,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomBarrier = bottomBarrier;
    this.image = image;
    this.pickerElementContainer = pickerElementContainer;
    this.pickerElementDivider = pickerElementDivider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListElementBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The Barrier is looked up like any other child, so a layout without it fails binding even
      // when the other three children exist.
      id = ViewIds.bottomBarrier;
      Barrier bottomBarrier = (Barrier) rootView.findViewById(id);
      if (bottomBarrier == null) {
        break missingId;
      }

      id = ViewIds.image;
      ImageView image = (ImageView) rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      // The root is cast between the image and divider lookups, so a wrong root type throws
      // ClassCastException only after bottomBarrier and image are found.
      ConstraintLayout pickerElementContainer = (ConstraintLayout) rootView;

      // The pickerElementDivider field is filled from the id named pickerDivider, not from an id
      // matching the field name. Renaming either one means the other must be kept in step.
      id = ViewIds.pickerDivider;
      View pickerElementDivider = rootView.findViewById(id);
      if (pickerElementDivider == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemListElementBinding(pickerElementContainer, bottomBarrier, image,
          pickerElementContainer, pickerElementDivider, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a picker row with a subtitle: a ConstraintLayout root holding an AppCompatImageView, a
 * GothamSsm11TextView subtitle and a GothamSsm14TextView title. inflate builds it from
 * LayoutIds.item_picker_subtitle_element and calls bind. bind casts the root first, then finds the
 * image, subtitle and title by id, and throws a NullPointerException naming the first one missing.
 * The root serves as both rootView and pickerElementContainer.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.GothamSsm14TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ItemPickerSubtitleElementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout pickerElementContainer;

  @NonNull
  public final AppCompatImageView pickerElementImage;

  @NonNull
  public final GothamSsm11TextView pickerElementSubtitle;

  @NonNull
  public final GothamSsm14TextView pickerElementTitle;

  public ItemPickerSubtitleElementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout pickerElementContainer,
      @NonNull AppCompatImageView pickerElementImage,
      @NonNull GothamSsm11TextView pickerElementSubtitle,
      @NonNull GothamSsm14TextView pickerElementTitle) {
    this.rootView = rootView;
    this.pickerElementContainer = pickerElementContainer;
    this.pickerElementImage = pickerElementImage;
    this.pickerElementSubtitle = pickerElementSubtitle;
    this.pickerElementTitle = pickerElementTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerSubtitleElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added with addView only when attachToParent is true,
    // which then requires a non-null parent.
    View root = inflater.inflate(LayoutIds.item_picker_subtitle_element, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPickerSubtitleElementBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Casting the root before any lookup means a root of the wrong type throws
      // ClassCastException even when every child exists. id is not yet assigned at this point;
      // Java's definite-assignment rule accepts this because every break comes after an
      // assignment.
      ConstraintLayout pickerElementContainer = (ConstraintLayout) rootView;

      id = ViewIds.pickerElementImage;
      AppCompatImageView pickerElementImage = (AppCompatImageView) rootView.findViewById(id);
      if (pickerElementImage == null) {
        break missingId;
      }

      id = ViewIds.pickerElementSubtitle;
      // Subtitle and title use different text view classes, so each cast must match the type of
      // the view carrying that id, or bind throws ClassCastException.
      GothamSsm11TextView pickerElementSubtitle = (GothamSsm11TextView) rootView.findViewById(id);
      if (pickerElementSubtitle == null) {
        break missingId;
      }

      id = ViewIds.pickerElementTitle;
      GothamSsm14TextView pickerElementTitle = (GothamSsm14TextView) rootView.findViewById(id);
      if (pickerElementTitle == null) {
        break missingId;
      }

      // The root is cast a second time here instead of reusing pickerElementContainer. Both casts
      // yield the same object.
      return new ItemPickerSubtitleElementBinding((ConstraintLayout) rootView,
          pickerElementContainer, pickerElementImage, pickerElementSubtitle, pickerElementTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

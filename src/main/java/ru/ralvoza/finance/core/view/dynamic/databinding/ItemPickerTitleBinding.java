/*
 * Holds direct references to the four child views of a picker title row, so callers can set its
 * caption, image and placeholder without repeated lookups. The static bind method searches the
 * given root for each child in a fixed order. It either builds the binding or throws an exception
 * naming the first child it could not find. Unlike most of the other bindings here, the root is
 * kept as a plain View with no cast.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ItemPickerTitleBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView pickerCaption;

  @NonNull
  public final ImageView pickerImage;

  @NonNull
  public final TextView pickerPlaceholder;

  @NonNull
  public final View underline;

  public ItemPickerTitleBinding(@NonNull View rootView, @NonNull TextView pickerCaption,
      @NonNull ImageView pickerImage, @NonNull TextView pickerPlaceholder,
      @NonNull View underline) {
    this.rootView = rootView;
    this.pickerCaption = pickerCaption;
    this.pickerImage = pickerImage;
    this.pickerPlaceholder = pickerPlaceholder;
    this.underline = underline;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPickerTitleBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still points at the view that
    // was missing and not at one that was found.
    int id;
    missingId: {
      id = ViewIds.pickerCaption;
      TextView pickerCaption = rootView.findViewById(id);
      if (pickerCaption == null) {
        break missingId;
      }

      id = ViewIds.pickerImage;
      ImageView pickerImage = rootView.findViewById(id);
      if (pickerImage == null) {
        break missingId;
      }

      id = ViewIds.pickerPlaceholder;
      TextView pickerPlaceholder = rootView.findViewById(id);
      if (pickerPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      return new ItemPickerTitleBinding(rootView, pickerCaption, pickerImage,
          pickerPlaceholder, underline);
    }
    // Example: if the caption and image are found but the placeholder is not, id still equals
    // ViewIds.pickerPlaceholder here, so the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

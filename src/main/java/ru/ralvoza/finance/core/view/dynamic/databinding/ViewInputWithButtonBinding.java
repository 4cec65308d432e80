/*
 * Gives typed access to an input row made of an amount field, its caption, a separate touch area,
 * a separator and a button with an image and text. inflate creates the view_input_with_button
 * layout without attaching it, adds it to the parent only when asked, and then hands the inflated
 * root to bind. bind finds seven required children in a fixed order. The first missing child ends
 * the search with a NullPointerException naming its ID; a complete set yields the holder, with the
 * root cast to ConstraintLayout.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.inputs.AmountEditText;
import ru.ralvoza.finance.core.view.text.GothamSsm13TextView;
import ru.ralvoza.finance.core.view.text.GothamSsm14TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ViewInputWithButtonBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout button;

  @NonNull
  public final AppCompatImageView buttonImage;

  @NonNull
  public final GothamSsm14TextView buttonText;

  @NonNull
  public final GothamSsm13TextView caption;

  @NonNull
  public final AmountEditText input;

  /**
   * Typed only as View, so any view class carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View inputTouchArea;

  @NonNull
  public final FrameLayout separator;

  public ViewInputWithButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout button, @NonNull AppCompatImageView buttonImage,
      @NonNull GothamSsm14TextView buttonText, @NonNull GothamSsm13TextView caption,
      @NonNull AmountEditText input, @NonNull View inputTouchArea,
      @NonNull FrameLayout separator) {
    this.rootView = rootView;
    this.button = button;
    this.buttonImage = buttonImage;
    this.buttonText = buttonText;
    this.caption = caption;
    this.input = input;
    this.inputTouchArea = inputTouchArea;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputWithButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the inflated root itself rather than the parent,
    // which is what bind needs. parent is still passed so the root's layout parameters are built
    // for that container.
    View root = inflater.inflate(LayoutIds.view_input_with_button, parent, false);
    // A caller passing true must also pass a non-null parent, because the root is added to it
    // directly. The root is attached before binding, so it is in the hierarchy even if bind then
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputWithButtonBinding bind(@NonNull View rootView) {
    // Records each ID just before its lookup, so a failed lookup is reported by the right name.
    int id;
    missingId: {
      id = ViewIds.iwb_button;
      ConstraintLayout button = rootView.findViewById(id);
      if (button == null) {
        break missingId;
      }

      id = ViewIds.iwb_buttonImage;
      AppCompatImageView buttonImage = rootView.findViewById(id);
      if (buttonImage == null) {
        break missingId;
      }

      id = ViewIds.iwb_buttonText;
      GothamSsm14TextView buttonText = rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      id = ViewIds.iwb_caption;
      GothamSsm13TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.iwb_input;
      // findViewById is generic, so a view with this ID but another class would throw
      // ClassCastException on this assignment instead of taking the missing-ID path.
      AmountEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.iwb_input_touch_area;
      View inputTouchArea = rootView.findViewById(id);
      if (inputTouchArea == null) {
        break missingId;
      }

      id = ViewIds.iwb_separator;
      FrameLayout separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // Argument order must match the constructor parameters. Several share a type, such as button
      // and the root, so a swap would still compile.
      return new ViewInputWithButtonBinding((ConstraintLayout) rootView, button, buttonImage,
          buttonText, caption, input, inputTouchArea, separator);
    }
    // Example: if iwb_caption is absent, the first three lookups succeed, id stays at iwb_caption,
    // and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

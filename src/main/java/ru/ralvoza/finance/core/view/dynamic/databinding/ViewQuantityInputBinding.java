/*
 * Binds the quantity-input layout's views to typed final fields, either by inflating the layout
 * and binding it or by binding a root that is already inflated. Both paths end in bind, which
 * looks up seven child views by ID in a fixed order and stops at the first one that is absent. A
 * returned binding therefore holds every view.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.inputs.AmountEditText;
import ru.ralvoza.finance.core.view.text.GothamSsm13TextView;
import ru.ralvoza.finance.core.view.text.GothamSsm14TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class ViewQuantityInputBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GothamSsm13TextView caption;

  @NonNull
  public final GothamSsm14TextView extraSpanText;

  @NonNull
  public final GothamSsm14TextView extraText;

  @NonNull
  public final GothamSsm14TextView extraTitle;

  @NonNull
  public final AmountEditText input;

  @NonNull
  public final View inputTouchArea;

  @NonNull
  public final FrameLayout separator;

  public ViewQuantityInputBinding(@NonNull ConstraintLayout rootView,
      @NonNull GothamSsm13TextView caption, @NonNull GothamSsm14TextView extraSpanText,
      @NonNull GothamSsm14TextView extraText, @NonNull GothamSsm14TextView extraTitle,
      @NonNull AmountEditText input, @NonNull View inputTouchArea,
      @NonNull FrameLayout separator) {
    this.rootView = rootView;
    this.caption = caption;
    this.extraSpanText = extraSpanText;
    this.extraText = extraText;
    this.extraTitle = extraTitle;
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
  public static ViewQuantityInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build the root's layout params
    // from parent without adding it. The add below happens only when asked, so the view is not
    // attached twice.
    View root = inflater.inflate(LayoutIds.view_quantity_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated roots and roots that were already inflated go through the same lookup checks in
    // bind.
    return bind(root);
  }

  @NonNull
  public static ViewQuantityInputBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. When a check breaks out of the labeled block, it
    // still names the view that was missing, and the message below reports it.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss. If both qi_extraText and qi_input
      // were absent, only qi_extraText would be reported.
      id = ViewIds.qi_caption;
      GothamSsm13TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = ViewIds.qi_extraSpanText;
      GothamSsm14TextView extraSpanText = rootView.findViewById(id);
      if (extraSpanText == null) {
        break missingId;
      }

      id = ViewIds.qi_extraText;
      GothamSsm14TextView extraText = rootView.findViewById(id);
      if (extraText == null) {
        break missingId;
      }

      id = ViewIds.qi_extraTitle;
      GothamSsm14TextView extraTitle = rootView.findViewById(id);
      if (extraTitle == null) {
        break missingId;
      }

      id = ViewIds.qi_input;
      AmountEditText input = rootView.findViewById(id);
      if (input == null) {
        break missingId;
      }

      id = ViewIds.qi_input_touch_area;
      View inputTouchArea = rootView.findViewById(id);
      if (inputTouchArea == null) {
        break missingId;
      }

      id = ViewIds.qi_separator;
      FrameLayout separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all seven views were found.
      return new ViewQuantityInputBinding((ConstraintLayout) rootView, caption, extraSpanText,
          extraText, extraTitle, input, inputTouchArea, separator);
    }
    // getResourceName gives the full resource name of the missing ID, so the exception text
    // identifies the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

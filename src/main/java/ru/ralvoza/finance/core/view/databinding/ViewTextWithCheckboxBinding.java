/*
 * Holds typed references to the views of a checkbox row: a checkbox, a title, a subtitle and an
 * underline inside a ConstraintLayout root. inflate builds the view tree from
 * LayoutResources.view_text_with_checkbox and hands it to bind. bind looks up each child by id and
 * throws a NullPointerException naming the first id it cannot find. The root is stored as both
 * rootView and constraintLayout, and getRoot returns it.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.checkbox.MaterialCheckBox;

import ru.ralvoza.finance.core.view.text.TextLabel13TextView;
import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewTextWithCheckboxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkboxView;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextLabel13TextView subtitleView;

  @NonNull
  public final TextRegular14TextView titleView;

  @NonNull
  public final View underline;

  public ViewTextWithCheckboxBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkboxView, @NonNull ConstraintLayout constraintLayout,
      @NonNull TextLabel13TextView subtitleView, @NonNull TextRegular14TextView titleView,
      @NonNull View underline) {
    this.rootView = rootView;
    this.checkboxView = checkboxView;
    this.constraintLayout = constraintLayout;
    this.subtitleView = subtitleView;
    this.titleView = titleView;
    this.underline = underline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextWithCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the inflater can take layout params from
    // it without attaching the root. When attachToParent is true the parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(LayoutResources.view_text_with_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTextWithCheckboxBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    // Lookups run in a fixed order: checkbox, subtitle, title, underline. The first null breaks
    // out and skips the rest, so only one missing id is reported even when several are absent.
    missingId: {
      id = IdResources.checkboxView;
      MaterialCheckBox checkboxView = (MaterialCheckBox) rootView.findViewById(id);
      if (checkboxView == null) {
        break missingId;
      }

      // The root is cast here, after the checkbox is found, so a root that is not a
      // ConstraintLayout throws ClassCastException instead of the missing-id error.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = IdResources.subtitleView;
      TextLabel13TextView subtitleView = (TextLabel13TextView) rootView.findViewById(id);
      if (subtitleView == null) {
        break missingId;
      }

      id = IdResources.titleView;
      TextRegular14TextView titleView = (TextRegular14TextView) rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = IdResources.underline;
      View underline = rootView.findViewById(id);
      if (underline == null) {
        break missingId;
      }

      return new ViewTextWithCheckboxBinding(constraintLayout, checkboxView,
          constraintLayout, subtitleView, titleView, underline);
    }
    // Example: if the checkbox and subtitle exist but the title does not, id still holds
    // IdResources.titleView here, and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a radio-selector row whose top-level view is a ConstraintLayout, exposing its radio
 * button, divider and two text views. bind checks the four children in order and throws for the
 * first one missing. The root layout is stored twice, as rootView (returned by getRoot) and as the
 * field root, and both refer to the same object.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ItemRadioSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same instance as rootView, because bind fills both from the view it receives.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatRadioButton selectorImage;

  @NonNull
  public final View stepDivider;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ItemRadioSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout root, @NonNull AppCompatRadioButton selectorImage,
      @NonNull View stepDivider, @NonNull TextView subtitle, @NonNull TextView title) {
    this.rootView = rootView;
    this.root = root;
    this.selectorImage = selectorImage;
    this.stepDivider = stepDivider;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadioSelectorBinding bind(@NonNull View rootView) {
    // Each lookup's ID is written here before the search, so the exception after the block can
    // name the one that came back null.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a ConstraintLayout throws
      // ClassCastException before a missing child could be reported.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = ViewIds.selectorImage;
      AppCompatRadioButton selectorImage = rootView.findViewById(id);
      if (selectorImage == null) {
        break missingId;
      }

      id = ViewIds.stepDivider;
      View stepDivider = rootView.findViewById(id);
      if (stepDivider == null) {
        break missingId;
      }

      id = ViewIds.subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ItemRadioSelectorBinding((ConstraintLayout) rootView, root, selectorImage,
          stepDivider, subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

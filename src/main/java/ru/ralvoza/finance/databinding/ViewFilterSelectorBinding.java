/*
 * Binds a LinearLayout filter row made of a label, a selected-value text, a right-side hint text,
 * and an action button frame with its icon. bind resolves the children by id, reuses the root
 * itself as mainContainer, and passes everything to the constructor. As a result, getRoot and
 * mainContainer return the same object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewFilterSelectorBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView filterRightHintText;

  @NonNull
  public final FrameLayout filterSelectorActionButton;

  @NonNull
  public final ImageView filterSelectorActionIcon;

  /**
   * Not looked up by id: bind fills it with the root cast to LinearLayout, so it is the same
   * object as rootView and a change made through one shows through the other.
   */
  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final TextView filterSelectorLabel;

  @NonNull
  public final TextView filterSelectorText;

  public ViewFilterSelectorBinding(@NonNull LinearLayout rootView,
      @NonNull TextView filterRightHintText, @NonNull FrameLayout filterSelectorActionButton,
      @NonNull ImageView filterSelectorActionIcon, @NonNull LinearLayout mainContainer,
      @NonNull TextView filterSelectorLabel, @NonNull TextView filterSelectorText) {
    this.rootView = rootView;
    this.filterRightHintText = filterRightHintText;
    this.filterSelectorActionButton = filterSelectorActionButton;
    this.filterSelectorActionIcon = filterSelectorActionIcon;
    this.mainContainer = mainContainer;
    this.filterSelectorLabel = filterSelectorLabel;
    this.filterSelectorText = filterSelectorText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterSelectorBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.filter_right_hint_text;
      TextView filterRightHintText = rootView.findViewById(R.id.filter_right_hint_text);
      if (filterRightHintText == null) {
        break missingId;
      }

      id = R.id.filter_selector_action_button;
      FrameLayout filterSelectorActionButton = rootView.findViewById(R.id.filter_selector_action_button);
      if (filterSelectorActionButton == null) {
        break missingId;
      }

      id = R.id.filter_selector_action_icon;
      ImageView filterSelectorActionIcon = rootView.findViewById(R.id.filter_selector_action_icon);
      if (filterSelectorActionIcon == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a LinearLayout throws
      // ClassCastException here, after the hint text, action button and action icon were found but
      // before the label and text are searched.
      LinearLayout mainContainer = (LinearLayout) rootView;

      id = R.id.filter_selector_label;
      TextView filterSelectorLabel = rootView.findViewById(R.id.filter_selector_label);
      if (filterSelectorLabel == null) {
        break missingId;
      }

      id = R.id.filter_selector_text;
      TextView filterSelectorText = rootView.findViewById(R.id.filter_selector_text);
      if (filterSelectorText == null) {
        break missingId;
      }

      // Casting the same root a second time cannot fail once the cast above has passed.
      return new ViewFilterSelectorBinding((LinearLayout) rootView, filterRightHintText,
          filterSelectorActionButton, filterSelectorActionIcon, mainContainer, filterSelectorLabel,
          filterSelectorText);
    }
    // The cast step never changes id, so it still holds the last id tried, which is the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the radio-selector layout's list and title views to typed fields from an already inflated
 * root. bind checks both IDs in turn and throws, naming the first absent one, so a returned
 * binding never holds null views.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ViewRadioSelectorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView selectorList;

  @NonNull
  public final TextView selectorTitle;

  public ViewRadioSelectorBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView selectorList, @NonNull TextView selectorTitle) {
    this.rootView = rootView;
    this.selectorList = selectorList;
    this.selectorTitle = selectorTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRadioSelectorBinding bind(@NonNull View rootView) {
    // id keeps the last ID tried, so after a break it identifies the missing view. selectorList is
    // checked before selectorTitle.
    int id;
    missingId: {
      id = ViewIds.selectorList;
      RecyclerView selectorList = rootView.findViewById(id);
      if (selectorList == null) {
        break missingId;
      }

      id = ViewIds.selectorTitle;
      TextView selectorTitle = rootView.findViewById(id);
      if (selectorTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ViewRadioSelectorBinding((ConstraintLayout) rootView, selectorList, selectorTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

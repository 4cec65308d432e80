/*
 * Wraps an already inflated date-period picker tree in a typed holder with a title, a list and two
 * period-info items. bind looks up each required child by ID in a fixed order and wraps the two
 * item views in their own ItemPeriodInfoBinding as soon as they are found. The first ID that
 * cannot be found stops the search with a NullPointerException naming that resource. Callers
 * supply the root themselves.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ViewDatePeriodPickerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ItemPeriodInfoBinding periodFrom;

  @NonNull
  public final RecyclerView periodList;

  @NonNull
  public final TextView periodTitle;

  @NonNull
  public final ItemPeriodInfoBinding periodTo;

  public ViewDatePeriodPickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ItemPeriodInfoBinding periodFrom, @NonNull RecyclerView periodList,
      @NonNull TextView periodTitle, @NonNull ItemPeriodInfoBinding periodTo) {
    this.rootView = rootView;
    this.periodFrom = periodFrom;
    this.periodList = periodList;
    this.periodTitle = periodTitle;
    this.periodTo = periodTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDatePeriodPickerBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break out of the labeled block the error
    // can name the exact view that was not found.
    int id;
    missingId: {
      id = ViewIds.datePeriodFrom;
      View periodFrom = rootView.findViewById(id);
      if (periodFrom == null) {
        break missingId;
      }
      // The item view is wrapped at once, so any exception from the nested bind propagates before
      // the later IDs are checked.
      ItemPeriodInfoBinding binding_periodFrom = ItemPeriodInfoBinding.bind(periodFrom);

      id = ViewIds.datePeriodPickerList;
      RecyclerView periodList = rootView.findViewById(id);
      if (periodList == null) {
        break missingId;
      }

      id = ViewIds.datePeriodPickerTitle;
      TextView periodTitle = rootView.findViewById(id);
      if (periodTitle == null) {
        break missingId;
      }

      id = ViewIds.datePeriodTo;
      View periodTo = rootView.findViewById(id);
      if (periodTo == null) {
        break missingId;
      }
      ItemPeriodInfoBinding binding_periodTo = ItemPeriodInfoBinding.bind(periodTo);

      // The root is cast only after every child is found, so a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-ID error.
      return new ViewDatePeriodPickerBinding((ConstraintLayout) rootView, binding_periodFrom,
          periodList, periodTitle, binding_periodTo);
    }
    // Reached only through a break. If datePeriodPickerTitle is absent, id still holds that value,
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five child views of the view_element_supply_demand layout (a
 * SupplyDemandBar, two title texts and two label texts) under a ConstraintLayout root. inflate
 * creates the hierarchy and passes its root to bind. bind searches for the children one at a time
 * by id, stops at the first one missing and reports it by resource name in a NullPointerException.
 * A binding is only built once every child has been found.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.element.SupplyDemandBar;
import ru.ralvoza.finance.core.view.text.TextMedium14TextView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewElementSupplyDemandBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SupplyDemandBar bar;

  @NonNull
  public final TitleTable15TextView caption;

  @NonNull
  public final TextMedium14TextView demandLabel;

  @NonNull
  public final TitleTable15TextView queue;

  @NonNull
  public final TextMedium14TextView supplyLabel;

  public ViewElementSupplyDemandBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupplyDemandBar bar, @NonNull TitleTable15TextView caption,
      @NonNull TextMedium14TextView demandLabel, @NonNull TitleTable15TextView queue,
      @NonNull TextMedium14TextView supplyLabel) {
    this.rootView = rootView;
    this.bar = bar;
    this.caption = caption;
    this.demandLabel = demandLabel;
    this.queue = queue;
    this.supplyLabel = supplyLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the top of the bound hierarchy.
    return rootView;
  }

  @NonNull
  public static ViewElementSupplyDemandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, with parent used only to size the root's
    // LayoutParams; whether it is attached is decided by the flag below.
    View root = inflater.inflate(LayoutResources.view_element_supply_demand, parent, false);
    // parent may be null only when attachToParent is false; with the flag set, a null parent fails
    // on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElementSupplyDemandBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // The order of lookups is bar, caption, demandLabel, queue, supplyLabel; if bar and caption
    // are found but demandLabel is not, id still holds IdResources.demandLabel when the block is
    // left, and queue and supplyLabel are not searched.
    missingId: {
      id = IdResources.bar;
      SupplyDemandBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = IdResources.caption;
      TitleTable15TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = IdResources.demandLabel;
      TextMedium14TextView demandLabel = rootView.findViewById(id);
      if (demandLabel == null) {
        break missingId;
      }

      id = IdResources.queue;
      TitleTable15TextView queue = rootView.findViewById(id);
      if (queue == null) {
        break missingId;
      }

      id = IdResources.supplyLabel;
      TextMedium14TextView supplyLabel = rootView.findViewById(id);
      if (supplyLabel == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type passes every id check and then
      // fails here with ClassCastException.
      return new ViewElementSupplyDemandBinding((ConstraintLayout) rootView, bar, caption,
          demandLabel, queue, supplyLabel);
    }
    // Reached only through a break, so id always names a view that findViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

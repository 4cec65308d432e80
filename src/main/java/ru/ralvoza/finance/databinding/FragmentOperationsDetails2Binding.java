/*
 * Binds the operation details screen. bind takes an inflated tree whose root is a LinearLayout,
 * and that root also fills contentLayout. It then finds the detail items RecyclerView and a
 * two-line toolbar. A missing id throws a NullPointerException that names it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoLine;
import ru.ralvoza.financeapp.R;

public final class FragmentOperationsDetails2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView detailItemsList;

  @NonNull
  public final ToolbarTwoLine toolbar;

  public FragmentOperationsDetails2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull RecyclerView detailItemsList,
      @NonNull ToolbarTwoLine toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.detailItemsList = detailItemsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperationsDetails2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned, and every break below follows an id assignment, which the
      // reporting code after the block relies on.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.recyclerViewOperationDetailItems;
      RecyclerView detailItemsList = (RecyclerView) rootView.findViewById(id);
      if (detailItemsList == null) {
        break missingId;
      }

      // Uses the plain id toolbar, found only within this tree.
      id = R.id.toolbar;
      ToolbarTwoLine toolbar = (ToolbarTwoLine) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast once more for the rootView field, so both fields hold the same object.
      return new FragmentOperationsDetails2Binding((LinearLayout) rootView, contentLayout,
          detailItemsList, toolbar);
    }
    // id holds the failed lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

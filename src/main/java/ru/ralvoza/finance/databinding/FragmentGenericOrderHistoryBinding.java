/*
 * Binds a ConstraintLayout-rooted list screen holding an empty-data stub view, a RecyclerView for
 * items and a toolbar. Only bind is provided. It looks the three ids up in a fixed order and, at
 * the first absent one, throws a NullPointerException carrying that id's resource name.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentGenericOrderHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The stub's id, genericDetailsEmptyDataStub, does not share the genericOrderHistory prefix of
   * the other two ids. The layout must use it as spelled here.
   */
  @NonNull
  public final EmptyDataStubView genericDetailsEmptyDataStub;

  @NonNull
  public final RecyclerView genericOrderHistoryItems;

  @NonNull
  public final ToolbarTwoIconView2 genericOrderHistoryToolbar;

  public FragmentGenericOrderHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyDataStubView genericDetailsEmptyDataStub,
      @NonNull RecyclerView genericOrderHistoryItems,
      @NonNull ToolbarTwoIconView2 genericOrderHistoryToolbar) {
    this.rootView = rootView;
    this.genericDetailsEmptyDataStub = genericDetailsEmptyDataStub;
    this.genericOrderHistoryItems = genericOrderHistoryItems;
    this.genericOrderHistoryToolbar = genericOrderHistoryToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the stub first, then the list, then the toolbar. With only the toolbar missing, both
   * earlier lookups succeed and the message names genericOrderHistoryToolbar.
   */
  @NonNull
  public static FragmentGenericOrderHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.genericDetailsEmptyDataStub;
      EmptyDataStubView genericDetailsEmptyDataStub = rootView.findViewById(id);
      if (genericDetailsEmptyDataStub == null) {
        break missingId;
      }

      id = R.id.genericOrderHistoryItems;
      RecyclerView genericOrderHistoryItems = rootView.findViewById(id);
      if (genericOrderHistoryItems == null) {
        break missingId;
      }

      id = R.id.genericOrderHistoryToolbar;
      ToolbarTwoIconView2 genericOrderHistoryToolbar = rootView.findViewById(id);
      if (genericOrderHistoryToolbar == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a ConstraintLayout fails here
      // with ClassCastException, after all three lookups succeed.
      return new FragmentGenericOrderHistoryBinding((ConstraintLayout) rootView,
          genericDetailsEmptyDataStub, genericOrderHistoryItems, genericOrderHistoryToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

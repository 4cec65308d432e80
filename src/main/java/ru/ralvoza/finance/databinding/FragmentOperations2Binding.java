/*
 * Binds the operations list screen. inflate builds R.layout.fragment_operations2, and bind
 * collects a date chip, a SwipeRefreshLayout, an empty-data stub, a progress bar, the operations
 * RecyclerView and a two-icon toolbar under a LinearLayout root. Lookups go in that fixed order.
 * The first missing id aborts with a NullPointerException that names it.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentOperations2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chip dateChip;

  /**
   * Looked up separately from operationsList; bind does not check how the two are nested.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final EmptyDataStubView emptyStub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView operationsList;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  public FragmentOperations2Binding(@NonNull LinearLayout rootView, @NonNull Chip dateChip,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull EmptyDataStubView emptyStub,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView operationsList,
      @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.dateChip = dateChip;
    this.swipeRefresh = swipeRefresh;
    this.emptyStub = emptyStub;
    this.progressBar = progressBar;
    this.operationsList = operationsList;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOperations2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for parentless inflation, with no container layout params and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOperations2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachToParent is carried out by addView below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_operations2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOperations2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each find searches the whole tree under rootView, so how deep a view is nested does not
      // matter; a view of another class under the id fails its cast with ClassCastException.
      id = R.id.dateChipView;
      Chip dateChip = (Chip) rootView.findViewById(id);
      if (dateChip == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.operationEmptyStubView;
      EmptyDataStubView emptyStub = (EmptyDataStubView) rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.operations2Progressbar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerViewOperation;
      RecyclerView operationsList = (RecyclerView) rootView.findViewById(id);
      if (operationsList == null) {
        break missingId;
      }

      // The id toolbarView also appears in the filter-search binding; each lookup searches only
      // its own tree, so each binding gets its own toolbar.
      id = R.id.toolbarView;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded.
      return new FragmentOperations2Binding((LinearLayout) rootView, dateChip, swipeRefresh,
          emptyStub, progressBar, operationsList, toolbar);
    }
    // Reached only through a break, so id names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

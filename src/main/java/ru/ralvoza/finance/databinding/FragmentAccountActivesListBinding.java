/*
 * Binds an account asset-list screen whose root is a LinearLayout. The root's header and total
 * texts, list, refresh layout, empty-state view and toolbar are found by ID, and an included
 * shimmer layout is wrapped in its own binding. bind runs the lookups in a fixed order and stops
 * at the first view that is missing, throwing with that view's resource name. Otherwise it passes
 * everything to the constructor, and getRoot returns the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentAccountActivesListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Holds a binding for the included shimmer layout, not a raw view; that layout's children are
   * reached through it.
   */
  @NonNull
  public final ViewPortfolioActivesShimmerBinding shimmerBinding;

  @NonNull
  public final EmptyDataStubView stubView;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  @NonNull
  public final TextView totalBalanceText;

  public FragmentAccountActivesListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView headerText, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ViewPortfolioActivesShimmerBinding shimmerBinding,
      @NonNull EmptyDataStubView stubView, @NonNull ToolbarTwoIconView2 toolbar,
      @NonNull TextView totalBalanceText) {
    this.rootView = rootView;
    this.headerText = headerText;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.shimmerBinding = shimmerBinding;
    this.stubView = stubView;
    this.toolbar = toolbar;
    this.totalBalanceText = totalBalanceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountActivesListBinding bind(@NonNull View rootView) {
    // Reassigned before each lookup so that the throw after the block names the first view that is
    // absent.
    int id;
    missingId: {
      id = R.id.account_actives_list_header;
      TextView headerText = rootView.findViewById(R.id.account_actives_list_header);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.account_actives_list_recycler;
      RecyclerView recyclerView = rootView.findViewById(R.id.account_actives_list_recycler);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.account_actives_list_refresh;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(R.id.account_actives_list_refresh);
      if (refreshLayout == null) {
        break missingId;
      }

      // The shimmer is fetched as a plain View because only its nested binding is kept.
      id = R.id.account_actives_list_shimmer;
      View shimmer = rootView.findViewById(R.id.account_actives_list_shimmer);
      if (shimmer == null) {
        break missingId;
      }
      // ViewPortfolioActivesShimmerBinding.bind looks up the included layout's own children. If
      // one of them is missing, that call throws with its own ID and the stub, toolbar and total
      // lookups below never run.
      ViewPortfolioActivesShimmerBinding shimmerBinding = ViewPortfolioActivesShimmerBinding.bind(shimmer);

      id = R.id.account_actives_list_stub_view;
      EmptyDataStubView stubView = rootView.findViewById(R.id.account_actives_list_stub_view);
      if (stubView == null) {
        break missingId;
      }

      id = R.id.account_actives_list_toolbar;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(R.id.account_actives_list_toolbar);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.account_actives_list_total_balance;
      TextView totalBalanceText = rootView.findViewById(R.id.account_actives_list_total_balance);
      if (totalBalanceText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. headerText and totalBalanceText are
      // both TextViews, so swapping them would still compile but would put each reference on the
      // wrong view.
      return new FragmentAccountActivesListBinding((LinearLayout) rootView, headerText, recyclerView,
          refreshLayout, shimmerBinding, stubView, toolbar, totalBalanceText);
    }
    // Reached only by a break. If, for example, the toolbar is absent, the message ends in
    // id/account_actives_list_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

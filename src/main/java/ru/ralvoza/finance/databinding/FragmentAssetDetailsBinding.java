/*
 * Holds typed references to the views of the asset-details screen, whose root is a LinearLayout: a
 * chart, a list, a pull-to-refresh layout, an equities-and-bonds block and a toolbar. inflate
 * builds the tree from fragment_asset_details and passes it to bind. bind looks up each required
 * child by id in a fixed order, and either returns a fully filled binding or throws. Every field
 * is final and set once in the constructor, so callers read the fields directly.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.financeapp.R;

public final class FragmentAssetDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ChartView2 assetChart;

  @NonNull
  public final RecyclerView assetDetailRecyclerView;

  @NonNull
  public final SwipeRefreshLayout detailsSwipeToRefresh;

  @NonNull
  public final LinearLayout equitiesAndBondsContainer;

  @NonNull
  public final ProgressBar equitiesAndBondsProgress;

  /**
   * This is a nested binding for an included shimmer layout, not a plain view, so its own children
   * are reached through this object.
   */
  @NonNull
  public final ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer;

  @NonNull
  public final EmptyDataStubView equitiesAndBondsStub;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  @NonNull
  public final LinearLayout rootContainer;

  public FragmentAssetDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer,
      @NonNull ChartView2 assetChart, @NonNull RecyclerView assetDetailRecyclerView,
      @NonNull SwipeRefreshLayout detailsSwipeToRefresh,
      @NonNull LinearLayout equitiesAndBondsContainer,
      @NonNull ProgressBar equitiesAndBondsProgress,
      @NonNull ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer,
      @NonNull EmptyDataStubView equitiesAndBondsStub, @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.assetChart = assetChart;
    this.assetDetailRecyclerView = assetDetailRecyclerView;
    this.detailsSwipeToRefresh = detailsSwipeToRefresh;
    this.equitiesAndBondsContainer = equitiesAndBondsContainer;
    this.equitiesAndBondsProgress = equitiesAndBondsProgress;
    this.equitiesAndBondsShimmer = equitiesAndBondsShimmer;
    this.equitiesAndBondsStub = equitiesAndBondsStub;
    this.toolbar = toolbar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // The layout is inflated with a null parent, so the new root is attached nowhere. Per
    // LayoutInflater rules, the root's own layout_ attributes are not turned into layout params.
    return bind(inflater.inflate(R.layout.fragment_asset_details, null, false));
  }

  @NonNull
  public static FragmentAssetDetailsBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a check breaks out of the labelled block, this
    // variable still names the missing view for the error below.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException instead of the missing-view error.
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.asset_chart;
      ChartView2 assetChart = (ChartView2) rootView.findViewById(id);
      if (assetChart == null) {
        break missingId;
      }

      id = R.id.assetDetailRecyclerView;
      RecyclerView assetDetailRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (assetDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.detailsSwipeToRefresh;
      SwipeRefreshLayout detailsSwipeToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (detailsSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_container;
      LinearLayout equitiesAndBondsContainer = (LinearLayout) rootView.findViewById(id);
      if (equitiesAndBondsContainer == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_progress;
      ProgressBar equitiesAndBondsProgress = (ProgressBar) rootView.findViewById(id);
      if (equitiesAndBondsProgress == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_shimmer;
      View equitiesAndBondsShimmer = rootView.findViewById(id);
      if (equitiesAndBondsShimmer == null) {
        break missingId;
      }
      // Delegates to the nested binding's bind. Nothing here catches exceptions, so any failure
      // inside it leaves this method unchanged.
      ViewPortfolioEquityDetailsShimmerBinding binding_equitiesAndBondsShimmer = ViewPortfolioEquityDetailsShimmerBinding.bind(equitiesAndBondsShimmer);

      id = R.id.equities_and_bonds_stub;
      EmptyDataStubView equitiesAndBondsStub = (EmptyDataStubView) rootView.findViewById(id);
      if (equitiesAndBondsStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentAssetDetailsBinding((LinearLayout) rootView, rootContainer, assetChart,
          assetDetailRecyclerView, detailsSwipeToRefresh, equitiesAndBondsContainer,
          equitiesAndBondsProgress, binding_equitiesAndBondsShimmer, equitiesAndBondsStub, toolbar);
    }
    // Reached only through a break. Lookups run top to bottom and stop at the first null, so if
    // both the progress bar and the toolbar are missing, id is R.id.equities_and_bonds_progress
    // and only that name is reported. getResourceName returns it in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the equities and bonds details screen: a LinearLayout root with a toolbar, a chart, a
 * RecyclerView of asset details, and a container with progress, a shimmer placeholder and an empty
 * stub. bind takes an already inflated root and requires seven ids. It hands the shimmer's
 * included layout to its own binding and throws, naming the first missing view.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.financeapp.R;

public final class FragmentEquitiesAndBondsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Same LinearLayout as rootLayout; bind casts the root view once and passes it for both.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ChartView2 assetChart;

  @NonNull
  public final RecyclerView assetDetailRecyclerView;

  @NonNull
  public final LinearLayout equitiesAndBondsContainer;

  @NonNull
  public final ProgressBar equitiesAndBondsProgress;

  /**
   * Nested binding for the included layout with id equities_and_bonds_shimmer; its inner views are
   * reached through it.
   */
  @NonNull
  public final ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmerBinding;

  @NonNull
  public final EmptyDataStubView equitiesAndBondsStub;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  public FragmentEquitiesAndBondsDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootContainer, @NonNull ChartView2 assetChart,
      @NonNull RecyclerView assetDetailRecyclerView,
      @NonNull LinearLayout equitiesAndBondsContainer,
      @NonNull ProgressBar equitiesAndBondsProgress,
      @NonNull ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmerBinding,
      @NonNull EmptyDataStubView equitiesAndBondsStub, @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.assetChart = assetChart;
    this.assetDetailRecyclerView = assetDetailRecyclerView;
    this.equitiesAndBondsContainer = equitiesAndBondsContainer;
    this.equitiesAndBondsProgress = equitiesAndBondsProgress;
    this.equitiesAndBondsShimmerBinding = equitiesAndBondsShimmerBinding;
    this.equitiesAndBondsStub = equitiesAndBondsStub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentEquitiesAndBondsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any id is stored, so a root that is not a LinearLayout fails with
      // ClassCastException rather than the missing-view message.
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
      // Found as a plain View by the include's id; the nested binding's bind then resolves its
      // children inside that subtree.
      View equitiesAndBondsShimmer = rootView.findViewById(id);
      if (equitiesAndBondsShimmer == null) {
        break missingId;
      }
      ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmerBinding = ViewPortfolioEquityDetailsShimmerBinding.bind(equitiesAndBondsShimmer);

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

      // Reached only when all seven lookups succeed; rootView is passed twice, as rootLayout and
      // rootContainer.
      return new FragmentEquitiesAndBondsDetailsBinding((LinearLayout) rootView, rootContainer,
          assetChart, assetDetailRecyclerView, equitiesAndBondsContainer, equitiesAndBondsProgress,
          equitiesAndBondsShimmerBinding, equitiesAndBondsStub, toolbar);
    }
    // id holds the id of the lookup that returned null, and getResourceName turns it into a
    // readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

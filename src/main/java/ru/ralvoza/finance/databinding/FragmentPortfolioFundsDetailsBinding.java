/*
 * Binds the funds details layout, whose root is a LinearLayout, to its chart, detail list, three
 * action buttons, two progress bars, empty-data stub, toolbar and a nested shimmer binding. bind
 * first takes the root itself as the container field. It then resolves eleven ids one after
 * another and jumps to a single error path at the first null. The constructor only stores what
 * bind found, so getRoot and container return the same object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.financeapp.R;

public final class FragmentPortfolioFundsDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns it from the root instead of looking it up by id.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ChartView2 assetChart;

  @NonNull
  public final RecyclerView assetDetailRecyclerView;

  @NonNull
  public final ActionButtonView exchangeButton;

  /**
   * One of two ProgressBar fields: this one comes from R.id.asset_details_progress, the other from
   * R.id.funds_details_progress.
   */
  @NonNull
  public final ProgressBar assetDetailsProgress;

  @NonNull
  public final ActionButtonView purchaseButton;

  @NonNull
  public final ActionButtonView sellButton;

  @NonNull
  public final LinearLayout equitiesAndBondsContainer;

  @NonNull
  public final ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer;

  @NonNull
  public final ProgressBar fundsDetailsProgress;

  @NonNull
  public final EmptyDataStubView fundsDetailsStub;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  public FragmentPortfolioFundsDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ChartView2 assetChart,
      @NonNull RecyclerView assetDetailRecyclerView, @NonNull ActionButtonView exchangeButton,
      @NonNull ProgressBar assetDetailsProgress, @NonNull ActionButtonView purchaseButton,
      @NonNull ActionButtonView sellButton, @NonNull LinearLayout equitiesAndBondsContainer,
      @NonNull ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer,
      @NonNull ProgressBar fundsDetailsProgress, @NonNull EmptyDataStubView fundsDetailsStub,
      @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.assetChart = assetChart;
    this.assetDetailRecyclerView = assetDetailRecyclerView;
    this.exchangeButton = exchangeButton;
    this.assetDetailsProgress = assetDetailsProgress;
    this.purchaseButton = purchaseButton;
    this.sellButton = sellButton;
    this.equitiesAndBondsContainer = equitiesAndBondsContainer;
    this.equitiesAndBondsShimmer = equitiesAndBondsShimmer;
    this.fundsDetailsProgress = fundsDetailsProgress;
    this.fundsDetailsStub = fundsDetailsStub;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioFundsDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout fails at once
      // with ClassCastException, and the later cast in the return cannot fail.
      LinearLayout container = (LinearLayout) rootView;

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

      // The three action buttons use ids with an asset_details_ prefix that the field names drop.
      // For example, an error for sellButton names asset_details_sell_button.
      id = R.id.asset_details_exchange_button;
      ActionButtonView exchangeButton = (ActionButtonView) rootView.findViewById(id);
      if (exchangeButton == null) {
        break missingId;
      }

      id = R.id.asset_details_progress;
      ProgressBar assetDetailsProgress = (ProgressBar) rootView.findViewById(id);
      if (assetDetailsProgress == null) {
        break missingId;
      }

      id = R.id.asset_details_purchase_button;
      ActionButtonView purchaseButton = (ActionButtonView) rootView.findViewById(id);
      if (purchaseButton == null) {
        break missingId;
      }

      id = R.id.asset_details_sell_button;
      ActionButtonView sellButton = (ActionButtonView) rootView.findViewById(id);
      if (sellButton == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_container;
      LinearLayout equitiesAndBondsContainer = (LinearLayout) rootView.findViewById(id);
      if (equitiesAndBondsContainer == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_shimmer;
      // Fetched as a plain View because it is the root of an included layout; the nested binding
      // is built from it after the null check.
      View equitiesAndBondsShimmer = rootView.findViewById(id);
      if (equitiesAndBondsShimmer == null) {
        break missingId;
      }
      // Created before the last three lookups, so if any of them fails this binding is discarded
      // unused.
      ViewPortfolioEquityDetailsShimmerBinding binding_equitiesAndBondsShimmer = ViewPortfolioEquityDetailsShimmerBinding.bind(equitiesAndBondsShimmer);

      id = R.id.funds_details_progress;
      ProgressBar fundsDetailsProgress = (ProgressBar) rootView.findViewById(id);
      if (fundsDetailsProgress == null) {
        break missingId;
      }

      id = R.id.funds_details_stub;
      EmptyDataStubView fundsDetailsStub = (EmptyDataStubView) rootView.findViewById(id);
      if (fundsDetailsStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // All eleven lookups succeeded by this point; container and rootView are passed as the same
      // view.
      return new FragmentPortfolioFundsDetailsBinding((LinearLayout) rootView, container,
          assetChart, assetDetailRecyclerView, exchangeButton, assetDetailsProgress,
          purchaseButton, sellButton, equitiesAndBondsContainer, binding_equitiesAndBondsShimmer,
          fundsDetailsProgress, fundsDetailsStub, toolbar);
    }
    // For example, if R.id.funds_details_stub has no view, the nine lookups before it pass and id
    // still holds that value. The message then ends in id/funds_details_stub.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds a layout whose root is a ConstraintLayout, exposing a chart, a detail list,
 * two buy controls, a progress, shimmer and stub group, a content frame, a swipe-to-refresh layout
 * and a toolbar. The inflate method inflates the layout resource and hands the root straight to
 * bind. Bind checks that the root is a ConstraintLayout, then looks up each child by ID in a fixed
 * order and throws at the first one that is absent. The shimmer section is wrapped in its own
 * nested binding.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ChartView2;
import ru.ralvoza.financeapp.R;

public final class FragmentPifAssetDetailsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ChartView2 assetChart;

  @NonNull
  public final RecyclerView assetDetailRecyclerView;

  @NonNull
  public final LinearLayoutCompat buyButton;

  /**
   * This is filled from the ID buyPif, while buyButton above is a LinearLayoutCompat found under a
   * separate ID.
   */
  @NonNull
  public final AppCompatButton buyPifButton;

  @NonNull
  public final LinearLayout equitiesAndBondsContainer;

  @NonNull
  public final ProgressBar equitiesAndBondsProgress;

  /**
   * This is a nested binding built from the view with the shimmer ID, so the shimmer's own
   * children are read through it.
   */
  @NonNull
  public final ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer;

  @NonNull
  public final EmptyDataStubView equitiesAndBondsStub;

  /**
   * This is filled from the ID fl.
   */
  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  /**
   * Only assigns the arguments to their fields; the caller must keep the parameter order, since
   * the types alone do not stop two LinearLayout-based views from being swapped.
   */
  public FragmentPifAssetDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ChartView2 assetChart,
      @NonNull RecyclerView assetDetailRecyclerView, @NonNull LinearLayoutCompat buyButton,
      @NonNull AppCompatButton buyPifButton, @NonNull LinearLayout equitiesAndBondsContainer,
      @NonNull ProgressBar equitiesAndBondsProgress,
      @NonNull ViewPortfolioEquityDetailsShimmerBinding equitiesAndBondsShimmer,
      @NonNull EmptyDataStubView equitiesAndBondsStub, @NonNull FrameLayout contentFrame,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.assetChart = assetChart;
    this.assetDetailRecyclerView = assetDetailRecyclerView;
    this.buyButton = buyButton;
    this.buyPifButton = buyPifButton;
    this.equitiesAndBondsContainer = equitiesAndBondsContainer;
    this.equitiesAndBondsProgress = equitiesAndBondsProgress;
    this.equitiesAndBondsShimmer = equitiesAndBondsShimmer;
    this.equitiesAndBondsStub = equitiesAndBondsStub;
    this.contentFrame = contentFrame;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.toolbar = toolbar;
  }

  /**
   * Returns the ConstraintLayout root, the same object as the container field.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no parent-generated layout params and is not
   * attached anywhere; the caller must add the view to a hierarchy itself.
   */
  @NonNull
  public static FragmentPifAssetDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // A layout that lacks any required ID makes this call throw from bind rather than return a
    // partial binding.
    return bind(inflater.inflate(R.layout.fragment_pif_asset_details, null, false));
  }

  /**
   * Throws ClassCastException for a root that is not a ConstraintLayout, and otherwise
   * NullPointerException naming the first child ID that is not found.
   */
  @NonNull
  public static FragmentPifAssetDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a root of the wrong type fails before any search.
      ConstraintLayout container = (ConstraintLayout) rootView;
      id = R.id.asset_chart;
      ChartView2 assetChart = rootView.findViewById(id);
      if (assetChart == null) {
        break missingId;
      }

      id = R.id.assetDetailRecyclerView;
      RecyclerView assetDetailRecyclerView = rootView.findViewById(id);
      if (assetDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.buyButton;
      LinearLayoutCompat buyButton = rootView.findViewById(id);
      if (buyButton == null) {
        break missingId;
      }

      id = R.id.buyPif;
      AppCompatButton buyPifButton = rootView.findViewById(id);
      if (buyPifButton == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_container;
      LinearLayout equitiesAndBondsContainer = rootView.findViewById(id);
      if (equitiesAndBondsContainer == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_progress;
      ProgressBar equitiesAndBondsProgress = rootView.findViewById(id);
      if (equitiesAndBondsProgress == null) {
        break missingId;
      }

      id = R.id.equities_and_bonds_shimmer;
      View equitiesAndBondsShimmer = rootView.findViewById(id);
      if (equitiesAndBondsShimmer == null) {
        break missingId;
      }
      // This nested bind checks the shimmer's own children and can throw for an ID missing inside
      // it.
      ViewPortfolioEquityDetailsShimmerBinding binding_equitiesAndBondsShimmer = ViewPortfolioEquityDetailsShimmerBinding.bind(equitiesAndBondsShimmer);

      id = R.id.equities_and_bonds_stub;
      EmptyDataStubView equitiesAndBondsStub = rootView.findViewById(id);
      if (equitiesAndBondsStub == null) {
        break missingId;
      }

      id = R.id.fl;
      FrameLayout contentFrame = rootView.findViewById(id);
      if (contentFrame == null) {
        break missingId;
      }

      // The field name swipeRefreshLayout and the ID pifDetailsSwipeToRefresh differ, so a search
      // by either name alone will not find the other.
      id = R.id.pifDetailsSwipeToRefresh;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when every lookup has succeeded, so no field of the new binding holds
      // null.
      return new FragmentPifAssetDetailsBinding((ConstraintLayout) rootView, container, assetChart,
          assetDetailRecyclerView, buyButton, buyPifButton, equitiesAndBondsContainer,
          equitiesAndBondsProgress, binding_equitiesAndBondsShimmer, equitiesAndBondsStub,
          contentFrame, swipeRefreshLayout, toolbar);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the message names
    // the missing resource rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps an inflated layout whose root is a FrameLayout and exposes four of its descendants as
 * final fields, so callers can use them without repeated lookups. The static bind method does all
 * the searching once. It resolves each id in a fixed order, wraps the shimmer subtree in its own
 * binding object, and hands the results to the constructor, which only stores them. getRoot
 * returns the same root view that was passed to bind.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.feature.dynamicFlow.presentation.DynamicContainer;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentPortfolioActivesListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final DynamicContainer marginFormContainer;

  @NonNull
  public final RecyclerView portfolioActivesListRecycler;

  /**
   * Holds a nested binding rather than a View; its root is the view found under
   * R.id.portfolio_actives_list_shimmer.
   */
  @NonNull
  public final ViewPortfolioActivesShimmerBinding portfolioActivesListShimmer;

  @NonNull
  public final EmptyDataStubView portfolioActivesListStubView;

  public FragmentPortfolioActivesListBinding(@NonNull FrameLayout rootView,
      @NonNull DynamicContainer marginFormContainer,
      @NonNull RecyclerView portfolioActivesListRecycler,
      @NonNull ViewPortfolioActivesShimmerBinding portfolioActivesListShimmer,
      @NonNull EmptyDataStubView portfolioActivesListStubView) {
    this.rootView = rootView;
    this.marginFormContainer = marginFormContainer;
    this.portfolioActivesListRecycler = portfolioActivesListRecycler;
    this.portfolioActivesListShimmer = portfolioActivesListShimmer;
    this.portfolioActivesListStubView = portfolioActivesListStubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioActivesListBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still names the first view whose
    // lookup returned null.
    int id;
    missingId: {
      id = R.id.marginFormContainer;
      DynamicContainer marginFormContainer = (DynamicContainer) rootView.findViewById(id);
      if (marginFormContainer == null) {
        break missingId;
      }

      id = R.id.portfolio_actives_list_recycler;
      RecyclerView portfolioActivesListRecycler = (RecyclerView) rootView.findViewById(id);
      if (portfolioActivesListRecycler == null) {
        break missingId;
      }

      id = R.id.portfolio_actives_list_shimmer;
      // Looked up as a plain View because it is the root of an included layout; the nested binding
      // is built from it only after the null check.
      View portfolioActivesListShimmer = rootView.findViewById(id);
      if (portfolioActivesListShimmer == null) {
        break missingId;
      }
      ViewPortfolioActivesShimmerBinding binding_portfolioActivesListShimmer = ViewPortfolioActivesShimmerBinding.bind(portfolioActivesListShimmer);

      id = R.id.portfolio_actives_list_stub_view;
      EmptyDataStubView portfolioActivesListStubView = (EmptyDataStubView) rootView.findViewById(id);
      if (portfolioActivesListStubView == null) {
        break missingId;
      }

      // The root cast runs only after every lookup succeeds, so a root that is not a FrameLayout
      // throws ClassCastException here rather than earlier.
      return new FragmentPortfolioActivesListBinding((FrameLayout) rootView, marginFormContainer,
          portfolioActivesListRecycler, binding_portfolioActivesListShimmer,
          portfolioActivesListStubView);
    }
    // getResourceName turns the numeric id into its package:id/name form for the message. For
    // example, if the recycler lookup returns null, the message ends in
    // id/portfolio_actives_list_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the portfolio screen layout, whose root is a LinearLayout, to twenty typed fields:
 * toolbars, recyclers, buttons, the pager, the refresh container and a nested shimmer binding.
 * bind looks up each id once, in alphabetical id order, and stops at the first null. Only when all
 * twenty views are present does it cast the root and call the constructor. The constructor just
 * stores references, so the fields are the very view objects inside the hierarchy. Field names
 * mostly drop the portfolio2_ prefix that the ids carry.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.helpers.CustomSwipeToRefresh;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.RecyclerViewDots;
import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.finance.widgets.infoView.InfoView;
import ru.ralvoza.financeapp.R;

public final class FragmentPortfolioBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView buttonBlockReason;

  @NonNull
  public final RecyclerView activeTitlesRecycler;

  @NonNull
  public final EmptyDataStubView activesListStubView;

  @NonNull
  public final TextView allAccountsButton;

  @NonNull
  public final RecyclerView cardsRecycler;

  @NonNull
  public final RecyclerViewDots cardsRecyclerViewDots;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView filterAccountsButton;

  @NonNull
  public final LinearLayout filterContainer;

  @NonNull
  public final ActionButtonView openIbButton;

  @NonNull
  public final ActionButtonView openIiaButton;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding that wraps the subtree at R.id.portfolio2_shimmer; that subtree's children are
   * reached through this object's own fields.
   */
  @NonNull
  public final ViewPortfolioShimmerBinding shimmer;

  @NonNull
  public final InfoView stories;

  @NonNull
  public final CustomSwipeToRefresh swipeToRefresh;

  @NonNull
  public final ToolbarStartTextTwoIcon toolbar;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout mainContainer;

  @NonNull
  public final FrameLayout viewButtons;

  public FragmentPortfolioBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView buttonBlockReason, @NonNull RecyclerView activeTitlesRecycler,
      @NonNull EmptyDataStubView activesListStubView, @NonNull TextView allAccountsButton,
      @NonNull RecyclerView cardsRecycler, @NonNull RecyclerViewDots cardsRecyclerViewDots,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull TextView filterAccountsButton,
      @NonNull LinearLayout filterContainer, @NonNull ActionButtonView openIbButton,
      @NonNull ActionButtonView openIiaButton, @NonNull ProgressBar progressBar,
      @NonNull ViewPortfolioShimmerBinding shimmer, @NonNull InfoView stories,
      @NonNull CustomSwipeToRefresh swipeToRefresh, @NonNull ToolbarStartTextTwoIcon toolbar,
      @NonNull ViewPager viewPager, @NonNull AppBarLayout appBarLayout,
      @NonNull CoordinatorLayout mainContainer, @NonNull FrameLayout viewButtons) {
    this.rootView = rootView;
    this.buttonBlockReason = buttonBlockReason;
    this.activeTitlesRecycler = activeTitlesRecycler;
    this.activesListStubView = activesListStubView;
    this.allAccountsButton = allAccountsButton;
    this.cardsRecycler = cardsRecycler;
    this.cardsRecyclerViewDots = cardsRecyclerViewDots;
    this.collapsingToolbar = collapsingToolbar;
    this.filterAccountsButton = filterAccountsButton;
    this.filterContainer = filterContainer;
    this.openIbButton = openIbButton;
    this.openIiaButton = openIiaButton;
    this.progressBar = progressBar;
    this.shimmer = shimmer;
    this.stories = stories;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
    this.mainContainer = mainContainer;
    this.viewButtons = viewButtons;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPortfolioBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. After any break it holds the first id whose view was null,
    // and the code after the block reports it.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path without nested ifs
    // or a flag variable.
    missingId: {
      id = R.id.button_block_reason;
      // The cast is checked only at runtime. A view that has this id but another type throws
      // ClassCastException here, not the NullPointerException below.
      ActionButtonView buttonBlockReason = (ActionButtonView) rootView.findViewById(id);
      if (buttonBlockReason == null) {
        break missingId;
      }

      // From here the ids carry a portfolio2_ prefix that the field names drop, so an error names
      // the resource. For example, portfolio2_cards_recycler is reported for the cardsRecycler
      // field.
      id = R.id.portfolio2_active_titles_recycler;
      RecyclerView activeTitlesRecycler = (RecyclerView) rootView.findViewById(id);
      if (activeTitlesRecycler == null) {
        break missingId;
      }

      id = R.id.portfolio2_actives_list_stub_view;
      EmptyDataStubView activesListStubView = (EmptyDataStubView) rootView.findViewById(id);
      if (activesListStubView == null) {
        break missingId;
      }

      id = R.id.portfolio2_all_accounts_button;
      TextView allAccountsButton = (TextView) rootView.findViewById(id);
      if (allAccountsButton == null) {
        break missingId;
      }

      id = R.id.portfolio2_cards_recycler;
      RecyclerView cardsRecycler = (RecyclerView) rootView.findViewById(id);
      if (cardsRecycler == null) {
        break missingId;
      }

      id = R.id.portfolio2_cards_recycler_view_dots;
      RecyclerViewDots cardsRecyclerViewDots = (RecyclerViewDots) rootView.findViewById(id);
      if (cardsRecyclerViewDots == null) {
        break missingId;
      }

      id = R.id.portfolio2_collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.portfolio2_filter_accounts_button;
      TextView filterAccountsButton = (TextView) rootView.findViewById(id);
      if (filterAccountsButton == null) {
        break missingId;
      }

      id = R.id.portfolio2_filter_container;
      LinearLayout filterContainer = (LinearLayout) rootView.findViewById(id);
      if (filterContainer == null) {
        break missingId;
      }

      id = R.id.portfolio2_open_ib_button;
      ActionButtonView openIbButton = (ActionButtonView) rootView.findViewById(id);
      if (openIbButton == null) {
        break missingId;
      }

      id = R.id.portfolio2_open_iia_button;
      ActionButtonView openIiaButton = (ActionButtonView) rootView.findViewById(id);
      if (openIiaButton == null) {
        break missingId;
      }

      id = R.id.portfolio2_progressbar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.portfolio2_shimmer;
      // Fetched as a plain View because it is the root of an included layout; its binding is
      // created only after the null check passes.
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      // This nested binding is created before the remaining lookups, so if one of those fails it
      // is discarded along with everything else.
      ViewPortfolioShimmerBinding binding_shimmer = ViewPortfolioShimmerBinding.bind(shimmer);

      id = R.id.portfolio2_stories;
      InfoView stories = (InfoView) rootView.findViewById(id);
      if (stories == null) {
        break missingId;
      }

      id = R.id.portfolio2_swipe_to_refresh;
      CustomSwipeToRefresh swipeToRefresh = (CustomSwipeToRefresh) rootView.findViewById(id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.portfolio2_toolbar;
      ToolbarStartTextTwoIcon toolbar = (ToolbarStartTextTwoIcon) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.portfolio2_view_pager;
      ViewPager viewPager = (ViewPager) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The last three ids have a portfolio_ prefix or none, yet they come after the portfolio2_
      // ids because lookups follow alphabetical id order. When several views are absent, only the
      // first in this order is reported.
      id = R.id.portfolio_appbar_layout;
      AppBarLayout appBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.portfolio_main_container;
      CoordinatorLayout mainContainer = (CoordinatorLayout) rootView.findViewById(id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.view_buttons;
      FrameLayout viewButtons = (FrameLayout) rootView.findViewById(id);
      if (viewButtons == null) {
        break missingId;
      }

      // Reaching this return means all twenty lookups succeeded. The root cast is the last check,
      // so a root that is not a LinearLayout fails only after every child was found.
      return new FragmentPortfolioBinding((LinearLayout) rootView, buttonBlockReason,
          activeTitlesRecycler, activesListStubView, allAccountsButton, cardsRecycler,
          cardsRecyclerViewDots, collapsingToolbar, filterAccountsButton, filterContainer,
          openIbButton, openIiaButton, progressBar, binding_shimmer, stories, swipeToRefresh,
          toolbar, viewPager, appBarLayout, mainContainer, viewButtons);
    }
    // Worked case: if the layout has no view with R.id.portfolio2_stories, the progress bar and
    // shimmer lookups pass and the stories lookup breaks out. id still holds that value, so the
    // message ends in id/portfolio2_stories.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

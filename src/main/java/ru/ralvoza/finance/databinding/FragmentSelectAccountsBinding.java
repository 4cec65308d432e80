/*
 * Keeps typed references to the views of a LinearLayout-rooted layout: a next button, a list, a
 * swipe-to-refresh container, a constraint container, a shimmer section, a stub, a shadow view and
 * a toolbar. Static bind finds them by ID under the given root and builds the instance only after
 * all eight lookups succeed; otherwise it throws, naming the first missing ID. The shimmer section
 * is not kept as a bare view. The view found for it is wrapped in its own nested binding, so
 * callers reach the section's children through that object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentSelectAccountsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView buttonNext;

  @NonNull
  public final RecyclerView recyclerSelectAccounts;

  @NonNull
  public final SwipeRefreshLayout refreshSelectAccount;

  @NonNull
  public final ConstraintLayout selectAccountContainer;

  /**
   * Nested binding built from the view found under select_account_shimmer, kept instead of that
   * view itself.
   */
  @NonNull
  public final ViewSelectAccountsTariffShimmerBinding selectAccountShimmer;

  @NonNull
  public final LinearLayout selectAccountStub;

  /**
   * Typed as plain View, so callers get no subtype-specific methods without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final ToolbarTwoIconView2 toolbarSelectAccounts;

  public FragmentSelectAccountsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView buttonNext, @NonNull RecyclerView recyclerSelectAccounts,
      @NonNull SwipeRefreshLayout refreshSelectAccount,
      @NonNull ConstraintLayout selectAccountContainer,
      @NonNull ViewSelectAccountsTariffShimmerBinding selectAccountShimmer,
      @NonNull LinearLayout selectAccountStub, @NonNull View shadow,
      @NonNull ToolbarTwoIconView2 toolbarSelectAccounts) {
    this.rootView = rootView;
    this.buttonNext = buttonNext;
    this.recyclerSelectAccounts = recyclerSelectAccounts;
    this.refreshSelectAccount = refreshSelectAccount;
    this.selectAccountContainer = selectAccountContainer;
    this.selectAccountShimmer = selectAccountShimmer;
    this.selectAccountStub = selectAccountStub;
    this.shadow = shadow;
    this.toolbarSelectAccounts = toolbarSelectAccounts;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAccountsBinding bind(@NonNull View rootView) {
    // Holds the current lookup's ID so the failure path below can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.buttonNext;
      ActionButtonView buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.recycler_select_accounts;
      RecyclerView recyclerSelectAccounts = rootView.findViewById(id);
      if (recyclerSelectAccounts == null) {
        break missingId;
      }

      id = R.id.refresh_select_account;
      SwipeRefreshLayout refreshSelectAccount = rootView.findViewById(id);
      if (refreshSelectAccount == null) {
        break missingId;
      }

      id = R.id.select_account_container;
      ConstraintLayout selectAccountContainer = rootView.findViewById(id);
      if (selectAccountContainer == null) {
        break missingId;
      }

      id = R.id.select_account_shimmer;
      // Fetched as a plain View because it only feeds the nested binding on the next line. The
      // null check must come first so that bind is never handed null.
      View selectAccountShimmer = rootView.findViewById(id);
      if (selectAccountShimmer == null) {
        break missingId;
      }
      // Built before the remaining lookups, so it is created even if a later view turns out to be
      // missing and the method then throws.
      ViewSelectAccountsTariffShimmerBinding binding_selectAccountShimmer = ViewSelectAccountsTariffShimmerBinding.bind(selectAccountShimmer);

      id = R.id.select_account_stub;
      LinearLayout selectAccountStub = rootView.findViewById(id);
      if (selectAccountStub == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = rootView.findViewById(id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.toolbar_select_accounts;
      ToolbarTwoIconView2 toolbarSelectAccounts = rootView.findViewById(id);
      if (toolbarSelectAccounts == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw shimmer view, into the constructor. The cast
      // requires the root to be a LinearLayout.
      return new FragmentSelectAccountsBinding((LinearLayout) rootView, buttonNext,
          recyclerSelectAccounts, refreshSelectAccount, selectAccountContainer,
          binding_selectAccountShimmer, selectAccountStub, shadow, toolbarSelectAccounts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the views of one inflated layout rooted in a LinearLayout: a toolbar,
 * a list, a progress bar, a stub container and a swipe-to-refresh container. The static bind
 * method looks up each view by ID beneath the given root and passes them all to the constructor,
 * so an instance exists only once every required view has been found. The final fields are set
 * once and stay tied to that single view tree.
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
import ru.ralvoza.financeapp.R;

public final class FragmentSelectAccountMoneyTransferBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ToolbarTwoIconView2 accountSelectionMoneyOutputHeader;

  @NonNull
  public final RecyclerView accountsList;

  @NonNull
  public final ProgressBar accountsProgress;

  @NonNull
  public final LinearLayout accountsStub;

  @NonNull
  public final SwipeRefreshLayout accountsSwipeToRefresh;

  public FragmentSelectAccountMoneyTransferBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarTwoIconView2 accountSelectionMoneyOutputHeader,
      @NonNull RecyclerView accountsList, @NonNull ProgressBar accountsProgress,
      @NonNull LinearLayout accountsStub, @NonNull SwipeRefreshLayout accountsSwipeToRefresh) {
    this.rootView = rootView;
    this.accountSelectionMoneyOutputHeader = accountSelectionMoneyOutputHeader;
    this.accountsList = accountsList;
    this.accountsProgress = accountsProgress;
    this.accountsStub = accountsStub;
    this.accountsSwipeToRefresh = accountsSwipeToRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectAccountMoneyTransferBinding bind(@NonNull View rootView) {
    // Keeps the ID of the lookup in progress, so after a failed lookup it still names the missing
    // view.
    int id;
    // A failed lookup breaks out of this block and skips the constructor. Lookups run in this
    // order, so if two views are absent, the first one checked is the one reported.
    missingId: {
      id = R.id.accountSelectionMoneyOutputHeader;
      ToolbarTwoIconView2 accountSelectionMoneyOutputHeader = rootView.findViewById(id);
      if (accountSelectionMoneyOutputHeader == null) {
        break missingId;
      }

      id = R.id.accountsList;
      RecyclerView accountsList = rootView.findViewById(id);
      if (accountsList == null) {
        break missingId;
      }

      id = R.id.accountsProgress;
      ProgressBar accountsProgress = rootView.findViewById(id);
      if (accountsProgress == null) {
        break missingId;
      }

      id = R.id.accountsStub;
      LinearLayout accountsStub = rootView.findViewById(id);
      if (accountsStub == null) {
        break missingId;
      }

      id = R.id.accountsSwipeToRefresh;
      SwipeRefreshLayout accountsSwipeToRefresh = rootView.findViewById(id);
      if (accountsSwipeToRefresh == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentSelectAccountMoneyTransferBinding((LinearLayout) rootView,
          accountSelectionMoneyOutputHeader, accountsList, accountsProgress, accountsStub,
          accountsSwipeToRefresh);
    }
    // Resolves the numeric ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

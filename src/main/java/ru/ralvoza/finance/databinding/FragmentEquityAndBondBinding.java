/*
 * Holds typed references to a progress bar, a swipe-refresh layout and a list, all found under one
 * FrameLayout root. The object is built only by bind, which searches under a root the caller has
 * already inflated, since there is no inflate method. bind returns once every view is found, and
 * throws when one is missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class FragmentEquityAndBondBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar equityProgressBar;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentEquityAndBondBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar equityProgressBar, @NonNull SwipeRefreshLayout layoutSwipeRefresh,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.equityProgressBar = equityProgressBar;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the three ids in a fixed order: progress bar, then swipe layout, then list. The first
   * null ends the search, so if both the progress bar and the list are absent, only
   * equity_progress_bar is named.
   */
  @NonNull
  public static FragmentEquityAndBondBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.equity_progress_bar;
      ProgressBar equityProgressBar = rootView.findViewById(id);
      if (equityProgressBar == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast rather than looked up. A root that is not a FrameLayout therefore fails
      // here with ClassCastException, and only after all three lookups have succeeded.
      return new FragmentEquityAndBondBinding((FrameLayout) rootView, equityProgressBar,
          layoutSwipeRefresh, recyclerView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message. An id
    // unknown to these resources makes it throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to a screen whose root is a FrameLayout holding a progress bar, a
 * RecyclerView, a ToolbarTwoIconView2 and an included search bar wrapped in ViewSearchBarBinding.
 * bind checks four ids in order and throws a NullPointerException naming the first one missing. No
 * inflate method is offered, so the caller inflates the layout and passes its root to bind.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentAllAccountsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar allPortfoliosProgress;

  @NonNull
  public final RecyclerView allPortfoliosRecyclerView;

  /**
   * Nested binding over the search bar's root; the search bar's own children are reached through
   * it.
   */
  @NonNull
  public final ViewSearchBarBinding allPortfoliosSearchBar;

  @NonNull
  public final ToolbarTwoIconView2 allPortfoliosToolbar;

  public FragmentAllAccountsBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar allPortfoliosProgress, @NonNull RecyclerView allPortfoliosRecyclerView,
      @NonNull ViewSearchBarBinding allPortfoliosSearchBar,
      @NonNull ToolbarTwoIconView2 allPortfoliosToolbar) {
    this.rootView = rootView;
    this.allPortfoliosProgress = allPortfoliosProgress;
    this.allPortfoliosRecyclerView = allPortfoliosRecyclerView;
    this.allPortfoliosSearchBar = allPortfoliosSearchBar;
    this.allPortfoliosToolbar = allPortfoliosToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllAccountsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids here are snake_case, such as all_portfolios_progress, while the fields use camelCase;
      // each lookup uses the id, not the field name.
      id = R.id.all_portfolios_progress;
      ProgressBar allPortfoliosProgress = rootView.findViewById(id);
      if (allPortfoliosProgress == null) {
        break missingId;
      }

      id = R.id.all_portfolios_recycler_view;
      RecyclerView allPortfoliosRecyclerView = rootView.findViewById(id);
      if (allPortfoliosRecyclerView == null) {
        break missingId;
      }

      id = R.id.all_portfolios_search_bar;
      View allPortfoliosSearchBar = rootView.findViewById(id);
      if (allPortfoliosSearchBar == null) {
        break missingId;
      }
      // The nested bind is reached only after the null check, so it never gets null.
      ViewSearchBarBinding binding_allPortfoliosSearchBar = ViewSearchBarBinding.bind(allPortfoliosSearchBar);

      id = R.id.all_portfolios_toolbar;
      ToolbarTwoIconView2 allPortfoliosToolbar = rootView.findViewById(id);
      if (allPortfoliosToolbar == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout, or ClassCastException follows.
      return new FragmentAllAccountsBinding((FrameLayout) rootView, allPortfoliosProgress,
          allPortfoliosRecyclerView, binding_allPortfoliosSearchBar, allPortfoliosToolbar);
    }
    // Example: if the progress bar and recycler view exist but all_portfolios_search_bar does not,
    // id is that id and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

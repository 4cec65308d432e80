/*
 * Gives typed access to four views of an assignments list: a progress bar, the list, an
 * empty-state stub and a pull-to-refresh layout, under a root of any view type. Only bind is
 * provided. It looks up the four children by id on an inflated tree and returns them together, or
 * throws for the first one missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentAssignmentsListBinding implements ViewBinding {
  /**
   * Declared as a plain View, so bind stores the root without a cast and accepts any root type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ProgressBar assignmentsProgressbar;

  @NonNull
  public final RecyclerView assignmentsRecyclerView;

  @NonNull
  public final EmptyDataStubView layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  public FragmentAssignmentsListBinding(@NonNull View rootView,
      @NonNull ProgressBar assignmentsProgressbar,
      @NonNull RecyclerView assignmentsRecyclerView, @NonNull EmptyDataStubView layoutEmpty,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh) {
    this.rootView = rootView;
    this.assignmentsProgressbar = assignmentsProgressbar;
    this.assignmentsRecyclerView = assignmentsRecyclerView;
    this.layoutEmpty = layoutEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentsListBinding bind(@NonNull View rootView) {
    // Holds the current lookup's id, so the message after the block names whichever view was not
    // found.
    int id;
    missingId: {
      id = R.id.assignmentsProgressbar;
      ProgressBar assignmentsProgressbar = (ProgressBar) rootView.findViewById(id);
      if (assignmentsProgressbar == null) {
        break missingId;
      }

      id = R.id.assignmentsRecyclerView;
      RecyclerView assignmentsRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (assignmentsRecyclerView == null) {
        break missingId;
      }

      id = R.id.layoutEmpty;
      EmptyDataStubView layoutEmpty = (EmptyDataStubView) rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      // No cast is needed here, unlike the other bindings, because the root field is a plain View.
      return new FragmentAssignmentsListBinding(rootView, assignmentsProgressbar,
          assignmentsRecyclerView, layoutEmpty, layoutSwipeRefresh);
    }
    // If layoutEmpty is missing, the progress bar and list lookups pass, id becomes
    // R.id.layoutEmpty, and that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

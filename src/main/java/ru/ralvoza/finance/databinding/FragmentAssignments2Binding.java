/*
 * Binds the assignments list screen: a LinearLayout root with a progress bar, a list, a create
 * button, a date chip, an empty-state stub, a pull-to-refresh layout and a toolbar. Two inflate
 * overloads build the tree from fragment_assignments2, and the short one delegates with no parent
 * and no attach. Both end in bind, which looks up the seven children by id. It returns a filled
 * instance, or throws naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentAssignments2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar assignmentsProgressbar;

  @NonNull
  public final RecyclerView assignmentsRecyclerView;

  @NonNull
  public final ActionButtonView createAssignmentButton;

  /**
   * A Material Chip, cast directly. A view with this id but of another type fails with
   * ClassCastException, not with the missing-view error.
   */
  @NonNull
  public final Chip dateChipView;

  @NonNull
  public final EmptyDataStubView layoutEmpty;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final ToolbarTwoIconView2 toolbarView;

  public FragmentAssignments2Binding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar assignmentsProgressbar,
      @NonNull RecyclerView assignmentsRecyclerView, @NonNull ActionButtonView createAssignmentButton,
      @NonNull Chip dateChipView, @NonNull EmptyDataStubView layoutEmpty,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull ToolbarTwoIconView2 toolbarView) {
    this.rootView = rootView;
    this.assignmentsProgressbar = assignmentsProgressbar;
    this.assignmentsRecyclerView = assignmentsRecyclerView;
    this.createAssignmentButton = createAssignmentButton;
    this.dateChipView = dateChipView;
    this.layoutEmpty = layoutEmpty;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.toolbarView = toolbarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignments2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignments2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so bind receives the layout's own root rather than
    // the parent. A non-null parent still lets LayoutInflater build the root's layout params from
    // it.
    View root = inflater.inflate(R.layout.fragment_assignments2, parent, false);
    // The root is attached by hand afterwards. If parent is null while attachToParent is true,
    // addView throws NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignments2Binding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup, so the code after the block can name the missing view.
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

      id = R.id.createAssignmentButton;
      ActionButtonView createAssignmentButton = (ActionButtonView) rootView.findViewById(id);
      if (createAssignmentButton == null) {
        break missingId;
      }

      id = R.id.dateChipView;
      Chip dateChipView = (Chip) rootView.findViewById(id);
      if (dateChipView == null) {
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

      id = R.id.toolbarView;
      ToolbarTwoIconView2 toolbarView = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbarView == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout here; a root of another type fails with
      // ClassCastException only after all seven lookups succeed.
      return new FragmentAssignments2Binding((LinearLayout) rootView, assignmentsProgressbar,
          assignmentsRecyclerView, createAssignmentButton, dateChipView, layoutEmpty,
          layoutSwipeRefresh, toolbarView);
    }
    // For example, if dateChipView is absent, the first three lookups pass, id is
    // R.id.dateChipView, and the exception message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to the four views of a LinearLayout-rooted layout: an empty-data stub, a
 * progress bar, a list and a toolbar. Static bind looks up each one by ID under the given root and
 * calls the constructor only when all four are found. A missing view ends in a
 * NullPointerException carrying that view's resource name.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentSelectPif2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EmptyDataStubView emptyDataStubView;

  @NonNull
  public final ProgressBar selectPifProgress;

  @NonNull
  public final RecyclerView selectPifRecyclerView;

  @NonNull
  public final ToolbarTwoIconView2 selectToolbar;

  public FragmentSelectPif2Binding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataStubView emptyDataStubView, @NonNull ProgressBar selectPifProgress,
      @NonNull RecyclerView selectPifRecyclerView,
      @NonNull ToolbarTwoIconView2 selectToolbar) {
    this.rootView = rootView;
    this.emptyDataStubView = emptyDataStubView;
    this.selectPifProgress = selectPifProgress;
    this.selectPifRecyclerView = selectPifRecyclerView;
    this.selectToolbar = selectToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPif2Binding bind(@NonNull View rootView) {
    // Written before each lookup so that, when a lookup breaks out of the block, it still holds
    // the failing ID.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, the exception names only
      // the first.
      id = R.id.emptyDataStubView;
      EmptyDataStubView emptyDataStubView = rootView.findViewById(id);
      if (emptyDataStubView == null) {
        break missingId;
      }

      id = R.id.selectPifProgress;
      ProgressBar selectPifProgress = rootView.findViewById(id);
      if (selectPifProgress == null) {
        break missingId;
      }

      id = R.id.selectPifRecyclerView;
      RecyclerView selectPifRecyclerView = rootView.findViewById(id);
      if (selectPifRecyclerView == null) {
        break missingId;
      }

      id = R.id.selectToolbar;
      ToolbarTwoIconView2 selectToolbar = rootView.findViewById(id);
      if (selectToolbar == null) {
        break missingId;
      }

      // The cast requires the root itself to be a LinearLayout. The found children need no
      // explicit cast because findViewById is generic in its return type.
      return new FragmentSelectPif2Binding((LinearLayout) rootView, emptyDataStubView,
          selectPifProgress, selectPifRecyclerView, selectToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout-rooted hierarchy that holds a RecyclerView, a ProgressBar, an
 * EmptyDataStubView and a nested ViewPortfolioActivesShimmerBinding. bind finds the three plain
 * views by ID, then finds the shimmer's root view and hands it to the nested binding's own bind.
 * The nested layout's views are therefore reached through activesShimmer, not through fields here.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentRecyclerGraphTabItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView activesAssetsList;

  @NonNull
  public final ProgressBar activesListProgress;

  @NonNull
  public final EmptyDataStubView activesListStubView;

  /**
   * A nested binding rather than a view. Its root is the view found under R.id.actives_shimmer,
   * and its own fields cover the included layout.
   */
  @NonNull
  public final ViewPortfolioActivesShimmerBinding activesShimmer;

  public FragmentRecyclerGraphTabItemBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView activesAssetsList, @NonNull ProgressBar activesListProgress,
      @NonNull EmptyDataStubView activesListStubView,
      @NonNull ViewPortfolioActivesShimmerBinding activesShimmer) {
    this.rootView = rootView;
    this.activesAssetsList = activesAssetsList;
    this.activesListProgress = activesListProgress;
    this.activesListStubView = activesListStubView;
    this.activesShimmer = activesShimmer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecyclerGraphTabItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so an absent list means the
      // progress, stub and shimmer lookups never run.
      id = R.id.actives_assets_list;
      RecyclerView activesAssetsList = rootView.findViewById(id);
      if (activesAssetsList == null) {
        break missingId;
      }

      id = R.id.actives_list_progress;
      ProgressBar activesListProgress = rootView.findViewById(id);
      if (activesListProgress == null) {
        break missingId;
      }

      id = R.id.actives_list_stub_view;
      EmptyDataStubView activesListStubView = rootView.findViewById(id);
      if (activesListStubView == null) {
        break missingId;
      }

      id = R.id.actives_shimmer;
      // Looked up as plain View because it is passed straight to
      // ViewPortfolioActivesShimmerBinding.bind instead of being stored.
      View activesShimmer = rootView.findViewById(id);
      if (activesShimmer == null) {
        break missingId;
      }
      // Runs only after the shimmer root was found. No catch surrounds it, so anything this nested
      // bind throws propagates out of this bind unchanged.
      ViewPortfolioActivesShimmerBinding binding_activesShimmer 
          = ViewPortfolioActivesShimmerBinding.bind(activesShimmer);

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentRecyclerGraphTabItemBinding((FrameLayout) rootView, activesAssetsList,
          activesListProgress, activesListStubView, binding_activesShimmer);
    }
    // Example: if actives_list_stub_view is absent, the message ends with
    // <package>:id/actives_list_stub_view, and the shimmer lookup and nested bind never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

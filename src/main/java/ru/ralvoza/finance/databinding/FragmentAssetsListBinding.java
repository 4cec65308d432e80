/*
 * Collects typed references to the asset list screen's views: a container, the list, a shimmer
 * placeholder, an empty-state stub, pull-to-refresh, a search bar, and a toolbar with its divider.
 * inflate builds the tree from fragment_assets_list with no parent and hands it to bind. bind
 * looks each child up by id and wraps the two included layouts in their own binding objects. It
 * then returns a complete instance, or throws with the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView3;
import ru.ralvoza.financeapp.R;

public final class FragmentAssetsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout assetsContainer;

  @NonNull
  public final RecyclerView assetsData;

  /**
   * This is a binding for an included layout, so its children are fields on that object, not on
   * this class.
   */
  @NonNull
  public final ViewAssetShimmerBinding assetsListShimmer;

  @NonNull
  public final EmptyDataStubView3 assetsStubView;

  @NonNull
  public final SwipeRefreshLayout assetsSwipeToRefresh;

  /**
   * Also a nested binding, built from the view found under R.id.searchBar.
   */
  @NonNull
  public final ViewCatalogSearchBarBinding searchBar;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  /**
   * Kept as a plain View, because bind never casts it to a subtype.
   */
  @NonNull
  public final View toolbarDivider;

  public FragmentAssetsListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout assetsContainer, @NonNull RecyclerView assetsData,
      @NonNull ViewAssetShimmerBinding assetsListShimmer,
      @NonNull EmptyDataStubView3 assetsStubView,
      @NonNull SwipeRefreshLayout assetsSwipeToRefresh,
      @NonNull ViewCatalogSearchBarBinding searchBar, @NonNull ToolbarTwoIconView2 toolbar,
      @NonNull View toolbarDivider) {
    this.rootView = rootView;
    this.assetsContainer = assetsContainer;
    this.assetsData = assetsData;
    this.assetsListShimmer = assetsListShimmer;
    this.assetsStubView = assetsStubView;
    this.assetsSwipeToRefresh = assetsSwipeToRefresh;
    this.searchBar = searchBar;
    this.toolbar = toolbar;
    this.toolbarDivider = toolbarDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssetsListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
    // With a null parent the inflated root is not attached, and its layout_ attributes are not
    // turned into layout params.
    return bind(inflater.inflate(R.layout.fragment_assets_list, null, false));
  }

  @NonNull
  public static FragmentAssetsListBinding bind(@NonNull View rootView) {
    int id;
    // The root is not cast until the constructor call. All lookups therefore run first, and a root
    // that is not a LinearLayout throws ClassCastException only after every child was found.
    missingId: {
      id = R.id.assetsContainer;
      LinearLayout assetsContainer = (LinearLayout) rootView.findViewById(id);
      if (assetsContainer == null) {
        break missingId;
      }

      id = R.id.assetsData;
      RecyclerView assetsData = (RecyclerView) rootView.findViewById(id);
      if (assetsData == null) {
        break missingId;
      }

      id = R.id.assetsListShimmer;
      View assetsListShimmer = rootView.findViewById(id);
      if (assetsListShimmer == null) {
        break missingId;
      }
      // The nested bind runs only after the null check, so it never receives null. Any exception
      // it throws leaves this method uncaught.
      ViewAssetShimmerBinding binding_assetsListShimmer = ViewAssetShimmerBinding.bind(assetsListShimmer);

      id = R.id.assetsStubView;
      EmptyDataStubView3 assetsStubView = (EmptyDataStubView3) rootView.findViewById(id);
      if (assetsStubView == null) {
        break missingId;
      }

      id = R.id.assetsSwipeToRefresh;
      SwipeRefreshLayout assetsSwipeToRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (assetsSwipeToRefresh == null) {
        break missingId;
      }

      // The search bar (opens the catalog search for this asset class).
      id = R.id.searchBar;
      // This lookup follows the same found-or-break rule as the others; the view it finds is
      // passed to the search bar's own binding.
      View searchBar = rootView.findViewById(id);
      if (searchBar == null) {
        break missingId;
      }
      ViewCatalogSearchBarBinding binding_searchBar = ViewCatalogSearchBarBinding.bind(searchBar);

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbarDivider;
      View toolbarDivider = rootView.findViewById(id);
      if (toolbarDivider == null) {
        break missingId;
      }

      // The cast of rootView to LinearLayout happens here, after every required child has been
      // found.
      return new FragmentAssetsListBinding((LinearLayout) rootView, assetsContainer, assetsData,
          binding_assetsListShimmer, assetsStubView, assetsSwipeToRefresh, binding_searchBar, toolbar,
          toolbarDivider);
    }
    // If only assetsStubView is missing, the earlier lookups succeed, id stays
    // R.id.assetsStubView, and the exception message ends with that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

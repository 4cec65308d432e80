/*
 * Inflates the favourite assets layout and resolves each child by id once, in the private
 * constructor, so screens read views as fields; the included search bar and shimmer layouts are
 * wrapped in their own bindings.
 */
package unnamed;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import ru.ralvoza.finance.R;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.databinding.ViewAssetShimmerBinding;
import ru.ralvoza.finance.databinding.ViewCatalogSearchBarBinding;
import ru.ralvoza.finance.view.EmptyDataStubView;

/** View binding of the favourite assets screen (layout fragment_favorite_assets). */
public final class FragmentFavoriteAssetsBinding implements ViewBinding {
  @NonNull private final LinearLayout rootView;
  @NonNull public final ToolbarTwoIconView2 toolbar;
  @NonNull public final ViewCatalogSearchBarBinding includeLayout;
  @NonNull public final SwipeRefreshLayout swipeRefresh;
  @NonNull public final FrameLayout contentLayout;
  @NonNull public final ViewAssetShimmerBinding shimmerLayout;
  @NonNull public final RecyclerView recyclerView;
  @NonNull public final EmptyDataStubView emptyStub;
  @NonNull public final EmptyDataStubView errorView;

  /**
   * Only inflate calls this, so every instance wraps a freshly inflated tree.
   */
  private FragmentFavoriteAssetsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.toolbar = rootView.findViewById(R.id.toolbar);
    // An included layout's id refers to its root, so binding that view gives access to the search
    // bar's own children.
    this.includeLayout = ViewCatalogSearchBarBinding.bind(rootView.findViewById(R.id.includeLayout));
    this.swipeRefresh = rootView.findViewById(R.id.swipeRefresh);
    this.contentLayout = rootView.findViewById(R.id.contentLayout);
    this.shimmerLayout = ViewAssetShimmerBinding.bind(rootView.findViewById(R.id.shimmerLayout));
    this.recyclerView = rootView.findViewById(R.id.recyclerView);
    this.emptyStub = rootView.findViewById(R.id.emptyStub);
    this.errorView = rootView.findViewById(R.id.errorView);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavoriteAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // container itself; the cast throws ClassCastException if the layout's root is not a
    // LinearLayout.
    return new FragmentFavoriteAssetsBinding((LinearLayout) inflater.inflate(R.layout.fragment_favorite_assets, null, false));
  }
}

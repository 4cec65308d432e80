/*
 * Binds the catalog screen: a LinearLayout root holding a refresh layout, a nested scroll view,
 * two RecyclerViews, header and description texts, two ActionButtonViews, an InfoView, a favorites
 * stub and a nested ViewAssetShimmerBinding. Callers either inflate the layout through one of the
 * inflate methods, both of which end in bind, or hand an existing root straight to bind. bind
 * resolves each child once in a fixed order and fails on the first missing one. As a result, every
 * object it builds has a non-null value in each field.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.view.EmptyDataStubView2;
import ru.ralvoza.finance.widgets.infoView.InfoView;
import ru.ralvoza.financeapp.R;

public final class FragmentCatalogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout catalogSwipeToRefresh;

  @NonNull
  public final AppCompatTextView catalogTitle;

  @NonNull
  public final FrameLayout favoritesContainer;

  @NonNull
  public final RecyclerView favoritesData;

  @NonNull
  public final AppCompatTextView favoritesHeaderTitle;

  @NonNull
  public final ViewAssetShimmerBinding favoritesListShimmer;

  @NonNull
  public final ActionButtonView favoritesShowAllView;

  @NonNull
  public final EmptyDataStubView2 favoritesStubView;

  @NonNull
  public final InfoView ideas;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final RecyclerView quotationsTitles;

  @NonNull
  public final AppCompatTextView spaceDescription;

  @NonNull
  public final ActionButtonView spaceDownloadView;

  @NonNull
  public final AppCompatTextView spaceHeaderTitle;

  /**
   * Stores references without any checks; bind calls it only after every lookup has returned
   * non-null.
   */
  public FragmentCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout catalogSwipeToRefresh,
      @NonNull AppCompatTextView catalogTitle, @NonNull FrameLayout favoritesContainer,
      @NonNull RecyclerView favoritesData, @NonNull AppCompatTextView favoritesHeaderTitle,
      @NonNull ViewAssetShimmerBinding favoritesListShimmer,
      @NonNull ActionButtonView favoritesShowAllView,
      @NonNull EmptyDataStubView2 favoritesStubView, @NonNull InfoView ideas,
      @NonNull NestedScrollView nestedScroll, @NonNull RecyclerView quotationsTitles,
      @NonNull AppCompatTextView spaceDescription, @NonNull ActionButtonView spaceDownloadView,
      @NonNull AppCompatTextView spaceHeaderTitle) {
    this.rootView = rootView;
    this.catalogSwipeToRefresh = catalogSwipeToRefresh;
    this.catalogTitle = catalogTitle;
    this.favoritesContainer = favoritesContainer;
    this.favoritesData = favoritesData;
    this.favoritesHeaderTitle = favoritesHeaderTitle;
    this.favoritesListShimmer = favoritesListShimmer;
    this.favoritesShowAllView = favoritesShowAllView;
    this.favoritesStubView = favoritesStubView;
    this.ideas = ideas;
    this.nestedScroll = nestedScroll;
    this.quotationsTitles = quotationsTitles;
    this.spaceDescription = spaceDescription;
    this.spaceDownloadView = spaceDownloadView;
    this.spaceHeaderTitle = spaceHeaderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for the three-argument form with no parent and no attaching, so the caller must add
    // the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCatalogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflater returns the layout's own root
    // rather than the parent, while a non-null parent can still supply layout params for that
    // root.
    View root = inflater.inflate(R.layout.fragment_catalog, parent, false);
    // Attaching is done here by hand instead; when attachToParent is true the parent must be
    // non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCatalogBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so that the code after the labelled block can report which
    // view was missing.
    int id;
    missingId: {
      id = R.id.catalogSwipeToRefresh;
      SwipeRefreshLayout catalogSwipeToRefresh = rootView.findViewById(id);
      if (catalogSwipeToRefresh == null) {
        break missingId;
      }

      id = R.id.catalogTitle;
      AppCompatTextView catalogTitle = rootView.findViewById(id);
      if (catalogTitle == null) {
        break missingId;
      }

      id = R.id.favoritesContainer;
      FrameLayout favoritesContainer = rootView.findViewById(id);
      if (favoritesContainer == null) {
        break missingId;
      }

      id = R.id.favoritesData;
      RecyclerView favoritesData = rootView.findViewById(id);
      if (favoritesData == null) {
        break missingId;
      }

      id = R.id.favoritesHeaderTitle;
      AppCompatTextView favoritesHeaderTitle = rootView.findViewById(id);
      if (favoritesHeaderTitle == null) {
        break missingId;
      }

      id = R.id.favoritesListShimmer;
      View favoritesListShimmer = rootView.findViewById(id);
      if (favoritesListShimmer == null) {
        break missingId;
      }
      // The shimmer placeholder is an included layout, so it is wrapped in its own binding, which
      // performs its own lookups under that included view.
      ViewAssetShimmerBinding binding_favoritesListShimmer = ViewAssetShimmerBinding.bind(favoritesListShimmer);

      id = R.id.favoritesShowAllView;
      ActionButtonView favoritesShowAllView = rootView.findViewById(id);
      if (favoritesShowAllView == null) {
        break missingId;
      }

      id = R.id.favoritesStubView;
      EmptyDataStubView2 favoritesStubView = rootView.findViewById(id);
      if (favoritesStubView == null) {
        break missingId;
      }

      id = R.id.ideas;
      InfoView ideas = rootView.findViewById(id);
      if (ideas == null) {
        break missingId;
      }

      id = R.id.nestedScroll;
      NestedScrollView nestedScroll = rootView.findViewById(id);
      if (nestedScroll == null) {
        break missingId;
      }

      id = R.id.quotationsTitles;
      RecyclerView quotationsTitles = rootView.findViewById(id);
      if (quotationsTitles == null) {
        break missingId;
      }

      id = R.id.spaceDescription;
      AppCompatTextView spaceDescription = rootView.findViewById(id);
      if (spaceDescription == null) {
        break missingId;
      }

      id = R.id.spaceDownloadView;
      ActionButtonView spaceDownloadView = rootView.findViewById(id);
      if (spaceDownloadView == null) {
        break missingId;
      }

      id = R.id.spaceHeaderTitle;
      AppCompatTextView spaceHeaderTitle = rootView.findViewById(id);
      if (spaceHeaderTitle == null) {
        break missingId;
      }

      // The cast to LinearLayout runs only after all fourteen lookups succeed, and it throws
      // ClassCastException if the layout root is another type.
      return new FragmentCatalogBinding((LinearLayout) rootView, catalogSwipeToRefresh, catalogTitle,
          favoritesContainer, favoritesData, favoritesHeaderTitle, binding_favoritesListShimmer,
          favoritesShowAllView, favoritesStubView, ideas, nestedScroll, quotationsTitles,
          spaceDescription, spaceDownloadView, spaceHeaderTitle);
    }
    // Reached only through a break. For example, if the four lookups before favoritesData resolve
    // and favoritesData does not, id is R.id.favoritesData and its resource name goes into the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

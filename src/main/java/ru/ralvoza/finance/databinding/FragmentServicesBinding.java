/*
 * Creates or binds typed references to a FrameLayout-rooted layout holding an empty-data stub, a
 * progress bar, a list, a shimmer section and a swipe-to-refresh container. It can also inflate
 * R.layout.fragment_services itself. Both inflate overloads end in bind, which looks up every view
 * by ID and throws, naming the first missing one. The shimmer section is wrapped in its own nested
 * binding rather than kept as a view.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentServicesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyDataStubView emptyView;

  @NonNull
  public final ProgressBar servicesProgressbar;

  @NonNull
  public final RecyclerView servicesRecycler;

  @NonNull
  public final ViewShimmerServicesBinding shimmerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentServicesBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyDataStubView emptyView, @NonNull ProgressBar servicesProgressbar,
      @NonNull RecyclerView servicesRecycler,
      @NonNull ViewShimmerServicesBinding shimmerView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.servicesProgressbar = servicesProgressbar;
    this.servicesRecycler = servicesRecycler;
    this.shimmerView = shimmerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so no layout parameters come from a parent and the
   * returned root is left unattached.
   */
  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentServicesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. The parent is still passed so the inflater can build layout parameters for
    // the root.
    View root = inflater.inflate(R.layout.fragment_services, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so a missing view throws even though the root may already
    // have been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentServicesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emptyView;
      EmptyDataStubView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.servicesProgressbar;
      ProgressBar servicesProgressbar = rootView.findViewById(id);
      if (servicesProgressbar == null) {
        break missingId;
      }

      id = R.id.servicesRecycler;
      RecyclerView servicesRecycler = rootView.findViewById(id);
      if (servicesRecycler == null) {
        break missingId;
      }

      id = R.id.shimmerView;
      // Found as a plain View and then wrapped by its own binding. The null check comes first so
      // that bind never receives null.
      View shimmerView = rootView.findViewById(id);
      if (shimmerView == null) {
        break missingId;
      }
      ViewShimmerServicesBinding binding_shimmerView = ViewShimmerServicesBinding.bind(shimmerView);

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentServicesBinding((FrameLayout) rootView, emptyView, servicesProgressbar,
          servicesRecycler, binding_shimmerView, swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

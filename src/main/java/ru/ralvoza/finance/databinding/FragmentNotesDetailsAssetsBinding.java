/*
 * Binds a FrameLayout-rooted screen that holds a FrameLayout container, a RecyclerView, an
 * included shimmer sub-layout with its own nested binding, and an EmptyDataStubView3. The two
 * inflate overloads create the hierarchy from fragment_notes_details_assets, optionally add it to
 * a parent, and pass the root to bind. bind resolves each child by id. The first missing id ends
 * the lookup with a NullPointerException naming it.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView3;
import ru.ralvoza.financeapp.R;

public final class FragmentNotesDetailsAssetsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout assetsContainer;

  @NonNull
  public final RecyclerView assetsData;

  /**
   * A nested binding over the included shimmer layout; its inner views are reached through it, not
   * through fields here.
   */
  @NonNull
  public final ViewAssetShimmerBinding assetsListShimmer;

  @NonNull
  public final EmptyDataStubView3 assetsStubView;

  /**
   * Stores the references with no checks; only bind verifies that they exist under rootView.
   */
  public FragmentNotesDetailsAssetsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout assetsContainer, @NonNull RecyclerView assetsData,
      @NonNull ViewAssetShimmerBinding assetsListShimmer,
      @NonNull EmptyDataStubView3 assetsStubView) {
    this.rootView = rootView;
    this.assetsContainer = assetsContainer;
    this.assetsData = assetsData;
    this.assetsListShimmer = assetsListShimmer;
    this.assetsStubView = assetsStubView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotesDetailsAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout_ attributes take no effect until the view is added
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotesDetailsAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so inflate returns the new root instead of parent,
    // and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_notes_details_assets, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotesDetailsAssetsBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.assetsContainer;
      FrameLayout assetsContainer = rootView.findViewById(id);
      if (assetsContainer == null) {
        break missingId;
      }

      id = R.id.assetsData;
      RecyclerView assetsData = rootView.findViewById(id);
      if (assetsData == null) {
        break missingId;
      }

      id = R.id.assetsListShimmer;
      // The shimmer container only needs to exist, so it is found as a plain View before being
      // wrapped.
      View assetsListShimmer = rootView.findViewById(id);
      if (assetsListShimmer == null) {
        break missingId;
      }
      // Any exception from the nested bind leaves this method directly, before assetsStubView is
      // checked.
      ViewAssetShimmerBinding binding_assetsListShimmer = ViewAssetShimmerBinding.bind(assetsListShimmer);

      id = R.id.assetsStubView;
      EmptyDataStubView3 assetsStubView = rootView.findViewById(id);
      if (assetsStubView == null) {
        break missingId;
      }

      // The FrameLayout cast of the root runs only after all four children were resolved.
      return new FragmentNotesDetailsAssetsBinding((FrameLayout) rootView, assetsContainer,
          assetsData, binding_assetsListShimmer, assetsStubView);
    }
    // Example: if the shimmer container is missing, id holds assetsListShimmer and its resource
    // name forms the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

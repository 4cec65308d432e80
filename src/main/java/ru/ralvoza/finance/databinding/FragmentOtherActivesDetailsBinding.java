/*
 * Binds an already inflated layout whose root is a LinearLayout, collecting its recycler list,
 * header, progress bar, shimmer, empty-data stub and toolbar into one immutable holder. The static
 * bind method finds each child by ID in a fixed order and stops at the first one that is absent.
 * Two entries, the header and the shimmer, are wrapped in their own nested binding classes rather
 * than kept as raw views. The constructor only stores what bind hands it, so a caller normally
 * gets an instance from bind and then reads the public fields.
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

public final class FragmentOtherActivesDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the same object as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final RecyclerView assetDetailRecyclerView;

  /**
   * This holds a nested binding, not a view, so the header's own children are reached through this
   * object's fields.
   */
  @NonNull
  public final ViewEquitiesDetailsHeaderBinding detailsHeader;

  @NonNull
  public final LinearLayout otherActivesContainer;

  @NonNull
  public final ProgressBar otherActivesProgress;

  /**
   * This is also a nested binding, built by ViewOtherActivesShimmerBinding.bind on the view found
   * by its ID.
   */
  @NonNull
  public final ViewOtherActivesShimmerBinding otherActivesShimmer;

  @NonNull
  public final EmptyDataStubView otherActivesStub;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  public FragmentOtherActivesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull RecyclerView assetDetailRecyclerView,
      @NonNull ViewEquitiesDetailsHeaderBinding detailsHeader,
      @NonNull LinearLayout otherActivesContainer, @NonNull ProgressBar otherActivesProgress,
      @NonNull ViewOtherActivesShimmerBinding otherActivesShimmer,
      @NonNull EmptyDataStubView otherActivesStub, @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.assetDetailRecyclerView = assetDetailRecyclerView;
    this.detailsHeader = detailsHeader;
    this.otherActivesContainer = otherActivesContainer;
    this.otherActivesProgress = otherActivesProgress;
    this.otherActivesShimmer = otherActivesShimmer;
    this.otherActivesStub = otherActivesStub;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Throws ClassCastException if the root is not a LinearLayout, and NullPointerException naming
   * the first absent ID otherwise; findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static FragmentOtherActivesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block, leaving id set to the ID that failed,
    // so the code after the block reports exactly that one.
    missingId: {
      // The cast happens before any lookup, so a root of the wrong type fails at once rather than
      // after searching.
      LinearLayout container = (LinearLayout) rootView;
      id = R.id.assetDetailRecyclerView;
      RecyclerView assetDetailRecyclerView = rootView.findViewById(id);
      if (assetDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.asset_details_data_header_view;
      View detailsHeader = rootView.findViewById(id);
      if (detailsHeader == null) {
        break missingId;
      }
      // The nested bind makes the same kind of check inside the header and may itself throw for a
      // child missing there.
      ViewEquitiesDetailsHeaderBinding binding_detailsHeader = ViewEquitiesDetailsHeaderBinding.bind(detailsHeader);

      id = R.id.other_actives_container;
      LinearLayout otherActivesContainer = rootView.findViewById(id);
      if (otherActivesContainer == null) {
        break missingId;
      }

      id = R.id.other_actives_progress;
      ProgressBar otherActivesProgress = rootView.findViewById(id);
      if (otherActivesProgress == null) {
        break missingId;
      }

      id = R.id.other_actives_shimmer;
      View otherActivesShimmer = rootView.findViewById(id);
      if (otherActivesShimmer == null) {
        break missingId;
      }
      ViewOtherActivesShimmerBinding binding_otherActivesShimmer = ViewOtherActivesShimmerBinding.bind(otherActivesShimmer);

      id = R.id.other_actives_stub;
      EmptyDataStubView otherActivesStub = rootView.findViewById(id);
      if (otherActivesStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // This is reached only when every lookup above has returned non-null.
      return new FragmentOtherActivesDetailsBinding((LinearLayout) rootView, container,
          assetDetailRecyclerView, binding_detailsHeader, otherActivesContainer,
          otherActivesProgress, binding_otherActivesShimmer, otherActivesStub, toolbar);
    }
    // getResourceName turns the numeric ID into its "package:id/name" form, so the message names
    // the resource, e.g. the toolbar entry if that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

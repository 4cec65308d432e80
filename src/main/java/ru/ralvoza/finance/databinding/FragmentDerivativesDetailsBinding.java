/*
 * Binds the derivative details screen, whose root is a LinearLayout, to typed fields. Inflation
 * uses R.layout.fragment_derivatives_details and then bind, which looks up each required child by
 * id and throws on the first missing one. Besides plain views, the binding carries three nested
 * bindings: the data header, the shimmer placeholder for other actives and the money block.
 * Callers therefore reach those sub-layouts' views through this one object.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentDerivativesDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  /**
   * Same LinearLayout as rootLayout; bind casts the root view and passes it for both.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final TextView assetDetailHeader;

  @NonNull
  public final RecyclerView assetDetailRecyclerView;

  /**
   * Binding of the included layout whose include has id asset_details_data_header_view; its inner
   * views are reached through this binding.
   */
  @NonNull
  public final ViewEquitiesDetailsHeaderBinding dataHeaderBinding;

  @NonNull
  public final LinearLayout otherActivesContainer;

  @NonNull
  public final ProgressBar otherActivesProgress;

  /**
   * Binding of the included placeholder layout found by id other_actives_shimmer.
   */
  @NonNull
  public final ViewOtherActivesShimmerBinding otherActivesShimmerBinding;

  @NonNull
  public final EmptyDataStubView otherActivesStub;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  /** The position's value, its result and its period (the screen's money block). */
  @NonNull
  public final ViewEquitiesDynamicHeaderBinding pnlLayout;

  public FragmentDerivativesDetailsBinding(@NonNull LinearLayout rootLayout,
      @NonNull LinearLayout rootContainer, @NonNull TextView assetDetailHeader,
      @NonNull RecyclerView assetDetailRecyclerView,
      @NonNull ViewEquitiesDetailsHeaderBinding dataHeaderBinding,
      @NonNull LinearLayout otherActivesContainer, @NonNull ProgressBar otherActivesProgress,
      @NonNull ViewOtherActivesShimmerBinding otherActivesShimmerBinding,
      @NonNull EmptyDataStubView otherActivesStub, @NonNull ToolbarTwoIconView2 toolbar,
      @NonNull ViewEquitiesDynamicHeaderBinding pnlLayout) {
    this.rootLayout = rootLayout;
    this.rootContainer = rootContainer;
    this.assetDetailHeader = assetDetailHeader;
    this.assetDetailRecyclerView = assetDetailRecyclerView;
    this.dataHeaderBinding = dataHeaderBinding;
    this.otherActivesContainer = otherActivesContainer;
    this.otherActivesProgress = otherActivesProgress;
    this.otherActivesShimmerBinding = otherActivesShimmerBinding;
    this.otherActivesStub = otherActivesStub;
    this.toolbar = toolbar;
    this.pnlLayout = pnlLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentDerivativesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The tree is always inflated unattached and added to parent by hand when asked, so bind gets
   * the layout's own root; attaching needs a non-null parent.
   */
  @NonNull
  public static FragmentDerivativesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_derivatives_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root cast runs first, before any id is stored, so a root that is not a LinearLayout fails
   * with ClassCastException and never reaches the missing-view message.
   */
  @NonNull
  public static FragmentDerivativesDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout rootContainer = (LinearLayout) rootView;

      id = R.id.assetDetailHeader;
      TextView assetDetailHeader = (TextView) rootView.findViewById(id);
      if (assetDetailHeader == null) {
        break missingId;
      }

      id = R.id.assetDetailRecyclerView;
      RecyclerView assetDetailRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (assetDetailRecyclerView == null) {
        break missingId;
      }

      id = R.id.asset_details_data_header_view;
      // Included layouts are found as a plain View by the include's id. Only once found is each
      // handed to its nested binding's bind, which resolves its children inside that subtree.
      View dataHeaderView = rootView.findViewById(id);
      if (dataHeaderView == null) {
        break missingId;
      }
      ViewEquitiesDetailsHeaderBinding dataHeaderBinding = ViewEquitiesDetailsHeaderBinding.bind(dataHeaderView);

      id = R.id.other_actives_container;
      LinearLayout otherActivesContainer = (LinearLayout) rootView.findViewById(id);
      if (otherActivesContainer == null) {
        break missingId;
      }

      id = R.id.other_actives_progress;
      ProgressBar otherActivesProgress = (ProgressBar) rootView.findViewById(id);
      if (otherActivesProgress == null) {
        break missingId;
      }

      id = R.id.other_actives_shimmer;
      View otherActivesShimmer = rootView.findViewById(id);
      if (otherActivesShimmer == null) {
        break missingId;
      }
      ViewOtherActivesShimmerBinding otherActivesShimmerBinding = ViewOtherActivesShimmerBinding.bind(otherActivesShimmer);

      id = R.id.other_actives_stub;
      EmptyDataStubView otherActivesStub = (EmptyDataStubView) rootView.findViewById(id);
      if (otherActivesStub == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The money block's layout is a <merge>: its views sit in this layout, so its binding looks them up here.
      ViewEquitiesDynamicHeaderBinding pnlLayoutBinding = ViewEquitiesDynamicHeaderBinding.bind(rootView);

      // Reached only after all eight id lookups succeed; rootView is passed twice, as rootLayout
      // and rootContainer.
      return new FragmentDerivativesDetailsBinding((LinearLayout) rootView, rootContainer,
          assetDetailHeader, assetDetailRecyclerView, dataHeaderBinding, otherActivesContainer,
          otherActivesProgress, otherActivesShimmerBinding, otherActivesStub, toolbar, pnlLayoutBinding);
    }
    // id still holds the last id tried, which is the one whose lookup returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, final references to the views of a layout whose root is a LinearLayout, so callers
 * reach each child without their own lookups. The static bind method looks up nine children by id
 * in a fixed order, turns the shimmer child into a nested binding, and hands everything to the
 * constructor. If any lookup returns null, bind throws instead of returning a partial object. As a
 * result, every view field of a binding built by bind holds a view that was actually found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.RecyclerViewDots;
import ru.ralvoza.financeapp.R;

public final class ScreenGlassCaseBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout glassCaseActualContainer;

  @NonNull
  public final RecyclerView glassCaseActualRecyclerView;

  @NonNull
  public final TextView glassCaseAllIdeasButton;

  @NonNull
  public final RecyclerView glassCaseHeaderRecyclerView;

  @NonNull
  public final RecyclerViewDots glassCaseHeaderRecyclerViewDots;

  @NonNull
  public final LinearLayout glassCaseMainContainer;

  @NonNull
  public final RecyclerView glassCaseOptionsRecyclerView;

  @NonNull
  public final ProgressBar glassCaseProgressBar;

  /**
   * Holds the nested binding that ViewShimmerGlassCaseBinding.bind builds from the view with id
   * glass_case_shimmer; the raw view is not stored here.
   */
  @NonNull
  public final ViewShimmerGlassCaseBinding glassCaseShimmer;

  public ScreenGlassCaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout glassCaseActualContainer,
      @NonNull RecyclerView glassCaseActualRecyclerView, @NonNull TextView glassCaseAllIdeasButton,
      @NonNull RecyclerView glassCaseHeaderRecyclerView,
      @NonNull RecyclerViewDots glassCaseHeaderRecyclerViewDots,
      @NonNull LinearLayout glassCaseMainContainer,
      @NonNull RecyclerView glassCaseOptionsRecyclerView, @NonNull ProgressBar glassCaseProgressBar,
      @NonNull ViewShimmerGlassCaseBinding glassCaseShimmer) {
    this.rootView = rootView;
    this.glassCaseActualContainer = glassCaseActualContainer;
    this.glassCaseActualRecyclerView = glassCaseActualRecyclerView;
    this.glassCaseAllIdeasButton = glassCaseAllIdeasButton;
    this.glassCaseHeaderRecyclerView = glassCaseHeaderRecyclerView;
    this.glassCaseHeaderRecyclerViewDots = glassCaseHeaderRecyclerViewDots;
    this.glassCaseMainContainer = glassCaseMainContainer;
    this.glassCaseOptionsRecyclerView = glassCaseOptionsRecyclerView;
    this.glassCaseProgressBar = glassCaseProgressBar;
    this.glassCaseShimmer = glassCaseShimmer;
  }

  /**
   * Returns the same object bind received, typed as LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the ids one at a time in the order below, and the first null stops the walk. Example:
   * if both glass_case_header_recycler_view and glass_case_progress_bar are missing, the block is
   * left at the header check, which is fourth. Only that name appears in the error, and the later
   * lookups never run.
   */
  @NonNull
  public static ScreenGlassCaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.glass_case_actual_container;
      LinearLayout glassCaseActualContainer = rootView.findViewById(id);
      if (glassCaseActualContainer == null) {
        break missingId;
      }

      id = R.id.glass_case_actual_recycler_view;
      RecyclerView glassCaseActualRecyclerView = rootView.findViewById(id);
      if (glassCaseActualRecyclerView == null) {
        break missingId;
      }

      id = R.id.glass_case_all_ideas_button;
      TextView glassCaseAllIdeasButton = rootView.findViewById(id);
      if (glassCaseAllIdeasButton == null) {
        break missingId;
      }

      id = R.id.glass_case_header_recycler_view;
      RecyclerView glassCaseHeaderRecyclerView = rootView.findViewById(id);
      if (glassCaseHeaderRecyclerView == null) {
        break missingId;
      }

      id = R.id.glass_case_header_recycler_view_dots;
      // The generic findViewById result is assigned to RecyclerViewDots. A view of another class
      // under this id therefore throws ClassCastException here rather than producing a null.
      RecyclerViewDots glassCaseHeaderRecyclerViewDots = rootView.findViewById(id);
      if (glassCaseHeaderRecyclerViewDots == null) {
        break missingId;
      }

      id = R.id.glass_case_main_container;
      LinearLayout glassCaseMainContainer = rootView.findViewById(id);
      if (glassCaseMainContainer == null) {
        break missingId;
      }

      id = R.id.glass_case_options_recycler_view;
      RecyclerView glassCaseOptionsRecyclerView = rootView.findViewById(id);
      if (glassCaseOptionsRecyclerView == null) {
        break missingId;
      }

      id = R.id.glass_case_progress_bar;
      ProgressBar glassCaseProgressBar = rootView.findViewById(id);
      if (glassCaseProgressBar == null) {
        break missingId;
      }

      id = R.id.glass_case_shimmer;
      // Fetched as a plain View because only the binding made from it is kept, not its concrete
      // type.
      View glassCaseShimmer = rootView.findViewById(id);
      if (glassCaseShimmer == null) {
        break missingId;
      }
      // Runs only after all eight earlier children were found, so the nested bind never sees a
      // screen with missing outer views.
      ViewShimmerGlassCaseBinding binding_glassCaseShimmer = ViewShimmerGlassCaseBinding.bind(glassCaseShimmer);

      // The cast assumes the root itself is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has passed.
      return new ScreenGlassCaseBinding((LinearLayout) rootView, glassCaseActualContainer,
          glassCaseActualRecyclerView, glassCaseAllIdeasButton, glassCaseHeaderRecyclerView,
          glassCaseHeaderRecyclerViewDots, glassCaseMainContainer, glassCaseOptionsRecyclerView,
          glassCaseProgressBar, binding_glassCaseShimmer);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

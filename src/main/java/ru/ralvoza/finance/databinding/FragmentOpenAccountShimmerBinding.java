/*
 * Binds the placeholder version of the open-account screen. bind takes an inflated tree whose root
 * is a ConstraintLayout and resolves nested bindings for the button shimmer and the select
 * shimmer, plus two divider views. Each nested bind runs only after its container view is found. A
 * missing id raises a NullPointerException that names it, and contentLayout is the root itself.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class FragmentOpenAccountShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding, so the inner views of the button shimmer are reached through it and not
   * through fields of this class.
   */
  @NonNull
  public final ViewActionButtonShimmerBinding nextButtonShimmer;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ViewSelectShimmerBinding accountSelectShimmer;

  @NonNull
  public final View firstDividerShimmer;

  @NonNull
  public final View secondDividerShimmer;

  public FragmentOpenAccountShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ViewActionButtonShimmerBinding nextButtonShimmer,
      @NonNull ConstraintLayout contentLayout,
      @NonNull ViewSelectShimmerBinding accountSelectShimmer,
      @NonNull View firstDividerShimmer, @NonNull View secondDividerShimmer) {
    this.rootView = rootView;
    this.nextButtonShimmer = nextButtonShimmer;
    this.contentLayout = contentLayout;
    this.accountSelectShimmer = accountSelectShimmer;
    this.firstDividerShimmer = firstDividerShimmer;
    this.secondDividerShimmer = secondDividerShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenAccountShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonNextShimmer;
      View nextButtonShimmer = rootView.findViewById(id);
      if (nextButtonShimmer == null) {
        break missingId;
      }
      // Built only once the subview is known to be non-null.
      ViewActionButtonShimmerBinding binding_nextButtonShimmer = ViewActionButtonShimmerBinding.bind(nextButtonShimmer);

      // Same object as rootView, obtained by a cast with no lookup; a root of another class throws
      // ClassCastException here.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.selectAccountShimmer;
      View accountSelectShimmer = rootView.findViewById(id);
      if (accountSelectShimmer == null) {
        break missingId;
      }
      ViewSelectShimmerBinding binding_accountSelectShimmer = ViewSelectShimmerBinding.bind(accountSelectShimmer);

      // The divider shimmers are plain View, so no class check is made on them.
      id = R.id.view1Shimmer;
      View firstDividerShimmer = rootView.findViewById(id);
      if (firstDividerShimmer == null) {
        break missingId;
      }

      id = R.id.view2Shimmer;
      View secondDividerShimmer = rootView.findViewById(id);
      if (secondDividerShimmer == null) {
        break missingId;
      }

      return new FragmentOpenAccountShimmerBinding((ConstraintLayout) rootView,
          binding_nextButtonShimmer, contentLayout, binding_accountSelectShimmer,
          firstDividerShimmer, secondDividerShimmer);
    }
    // Reached only by a break, with id set to the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

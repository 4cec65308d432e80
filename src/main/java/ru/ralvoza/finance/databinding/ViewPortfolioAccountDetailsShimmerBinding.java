/*
 * Gives typed access to a loading placeholder rooted in a ShimmerFrameLayout with two required
 * children. bind looks up each child by id in a fixed order and builds the holder only if both are
 * found. Otherwise the resource name of the first missing id goes into a NullPointerException.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

import ru.ralvoza.financeapp.R;

public final class ViewPortfolioAccountDetailsShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout longAndShortShimmer;

  @NonNull
  public final View textStrategyShimmer;

  public ViewPortfolioAccountDetailsShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout longAndShortShimmer, @NonNull View textStrategyShimmer) {
    this.rootView = rootView;
    this.longAndShortShimmer = longAndShortShimmer;
    this.textStrategyShimmer = textStrategyShimmer;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPortfolioAccountDetailsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still naming that child, so one error path
    // serves both children.
    missingId: {
      id = R.id.long_and_short_shimmer;
      LinearLayout longAndShortShimmer = rootView.findViewById(id);
      if (longAndShortShimmer == null) {
        break missingId;
      }

      id = R.id.text_strategy_shimmer;
      View textStrategyShimmer = rootView.findViewById(id);
      if (textStrategyShimmer == null) {
        break missingId;
      }

      // The root cast is unchecked, so a root of another type throws ClassCastException here.
      return new ViewPortfolioAccountDetailsShimmerBinding((ShimmerFrameLayout) rootView,
          longAndShortShimmer, textStrategyShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

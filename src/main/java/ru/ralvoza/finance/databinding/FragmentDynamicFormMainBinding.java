/*
 * Binds the dynamic form screen: a ConstraintLayout root with a nav toolbar, header and footer
 * containers, a RecyclerView body inside a SwipeRefreshLayout, and a progress bar. bind takes an
 * already inflated root and looks up six views by id. It stops at the first missing one and throws
 * with its resource name; otherwise it builds the binding with every field set.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentDynamicFormMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView bodyContainer;

  @NonNull
  public final SwipeRefreshLayout bodySwipeRefresh;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final ToolbarTwoIconView2 navBar;

  /**
   * Same object as rootLayout, because bind casts the root view and passes it for both.
   */
  @NonNull
  public final ConstraintLayout rootContainer;

  public FragmentDynamicFormMainBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull RecyclerView bodyContainer, @NonNull SwipeRefreshLayout bodySwipeRefresh,
      @NonNull ProgressBar contentProgress, @NonNull LinearLayout footerContainer,
      @NonNull LinearLayout headerContainer, @NonNull ToolbarTwoIconView2 navBar,
      @NonNull ConstraintLayout rootContainer) {
    this.rootLayout = rootLayout;
    this.bodyContainer = bodyContainer;
    this.bodySwipeRefresh = bodySwipeRefresh;
    this.contentProgress = contentProgress;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.navBar = navBar;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Each id is stored before its lookup, so a break leaves id naming the missing view. For
   * example, if only navBar is absent, the first five lookups pass and the message names navBar.
   */
  @NonNull
  public static FragmentDynamicFormMainBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bodyContainer;
      RecyclerView bodyContainer = (RecyclerView) rootView.findViewById(id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.bodySwipeRefresh;
      SwipeRefreshLayout bodySwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (bodySwipeRefresh == null) {
        break missingId;
      }

      id = R.id.contentProgress;
      ProgressBar contentProgress = (ProgressBar) rootView.findViewById(id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.footerContainer;
      LinearLayout footerContainer = (LinearLayout) rootView.findViewById(id);
      if (footerContainer == null) {
        break missingId;
      }

      id = R.id.headerContainer;
      LinearLayout headerContainer = (LinearLayout) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.navBar;
      ToolbarTwoIconView2 navBar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (navBar == null) {
        break missingId;
      }

      // Cast with no lookup or check; a root of another type throws ClassCastException here
      // instead of the missing-view message.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new FragmentDynamicFormMainBinding((ConstraintLayout) rootView, bodyContainer,
          bodySwipeRefresh, contentProgress, footerContainer, headerContainer, navBar,
          rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dynamic list layout: a FrameLayout root around a parent container that holds header
 * and footer containers, a RecyclerView inside a SwipeRefreshLayout, and a progress bar. The
 * inflate overloads build R.layout.fragment_dynamic_list and pass its root to bind. bind requires
 * six ids and throws on the first missing one. No field aliases the root, so rootLayout is the
 * only reference to it.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class FragmentDynamicListBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final LinearLayout footerContainer;

  @NonNull
  public final LinearLayout headerContainer;

  @NonNull
  public final LinearLayout parentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentDynamicListBinding(@NonNull FrameLayout rootLayout,
      @NonNull LinearLayout footerContainer, @NonNull LinearLayout headerContainer,
      @NonNull LinearLayout parentContainer, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootLayout = rootLayout;
    this.footerContainer = footerContainer;
    this.headerContainer = headerContainer;
    this.parentContainer = parentContainer;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent and leaves the tree unattached.
   */
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches, so bind always receives the layout root itself. The root is added
   * to parent by hand only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static FragmentDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_dynamic_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On success every field is non-null. The root is cast to FrameLayout only at the end, after all
   * six lookups pass.
   */
  @NonNull
  public static FragmentDynamicListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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

      id = R.id.parentContainer;
      LinearLayout parentContainer = (LinearLayout) rootView.findViewById(id);
      if (parentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentDynamicListBinding((FrameLayout) rootView, footerContainer,
          headerContainer, parentContainer, progressBar, recyclerView, swipeRefreshLayout);
    }
    // Runs only after a break, with id holding the lookup that returned null, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

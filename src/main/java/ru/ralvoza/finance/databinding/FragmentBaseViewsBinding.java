/*
 * Binds a generic screen frame under a LinearLayout root: a toolbar, a content container, an
 * empty-state stub, and separate frames for a progress indicator and a shimmer placeholder. bind
 * looks up the five children by id on an inflated tree. It returns them as one instance, or throws
 * naming the first one missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentBaseViewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentViewBase;

  @NonNull
  public final EmptyDataStubView emptyViewBase;

  /**
   * Typed as a FrameLayout, so this is a container; any progress indicator inside it is not
   * referenced by this binding.
   */
  @NonNull
  public final FrameLayout progressBase;

  /**
   * Also a FrameLayout container; this binding holds no reference to its contents.
   */
  @NonNull
  public final FrameLayout shimmerBase;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  /**
   * The same object as rootView. It comes from casting the root, not from an id lookup.
   */
  @NonNull
  public final LinearLayout rootView1;

  public FragmentBaseViewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentViewBase, @NonNull EmptyDataStubView emptyViewBase,
      @NonNull FrameLayout progressBase, @NonNull FrameLayout shimmerBase,
      @NonNull ToolbarTwoIconView2 toolbar, @NonNull LinearLayout rootView1) {
    this.rootView = rootView;
    this.contentViewBase = contentViewBase;
    this.emptyViewBase = emptyViewBase;
    this.progressBase = progressBase;
    this.shimmerBase = shimmerBase;
    this.toolbar = toolbar;
    this.rootView1 = rootView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBaseViewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentViewBase;
      FrameLayout contentViewBase = (FrameLayout) rootView.findViewById(id);
      if (contentViewBase == null) {
        break missingId;
      }

      id = R.id.emptyViewBase;
      EmptyDataStubView emptyViewBase = (EmptyDataStubView) rootView.findViewById(id);
      if (emptyViewBase == null) {
        break missingId;
      }

      id = R.id.progressBase;
      FrameLayout progressBase = (FrameLayout) rootView.findViewById(id);
      if (progressBase == null) {
        break missingId;
      }

      id = R.id.shimmerBase;
      FrameLayout shimmerBase = (FrameLayout) rootView.findViewById(id);
      if (shimmerBase == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast runs only after all five lookups succeed. A root that is not a LinearLayout fails
      // here with ClassCastException.
      LinearLayout rootView1 = (LinearLayout) rootView;

      return new FragmentBaseViewsBinding((LinearLayout) rootView, contentViewBase, emptyViewBase,
          progressBase, shimmerBase, toolbar, rootView1);
    }
    // If shimmerBase and toolbar are both missing, the loop of checks stops at shimmerBase, so id
    // is R.id.shimmerBase and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a tab-buttons layout whose FrameLayout root is exposed twice, as rootView and as
 * container, and holds a Material TabLayout. inflate creates the tree detached, adds it to parent
 * only on request, then calls bind. bind casts the root, finds the TabLayout by ID and throws,
 * naming the ID, if it is absent.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewTabButtonsBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TabLayout tabLayout;

  public ViewTabButtonsBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout container, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here, so root is the inflated layout. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(LayoutResources.view_tab_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTabButtonsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // container needs no lookup, since it is the root itself. This cast throws
      // ClassCastException before the TabLayout search if the root is not a FrameLayout.
      FrameLayout container = (FrameLayout) rootView;

      id = IdResources.tabLayout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ViewTabButtonsBinding((FrameLayout) rootView, container, tabLayout);
    }
    // Reachable only through the break, with id still holding IdResources.tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout root that holds a FragmentContainerView for child fragments and a progress
 * view. bind takes an already inflated root, requires both ids and throws, naming the first one
 * that is missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.ProgressBarView;
import ru.ralvoza.financeapp.R;

public final class FragmentDynamicFlowBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final ProgressBarView progressBar;

  public FragmentDynamicFlowBinding(@NonNull FrameLayout rootLayout,
      @NonNull FragmentContainerView fragmentContainer, @NonNull ProgressBarView progressBar) {
    this.rootLayout = rootLayout;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  /**
   * fragmentContainer is looked up before progressBar, so if both are missing the message names
   * fragmentContainer. The root is cast to FrameLayout last, only after both lookups pass.
   */
  @NonNull
  public static FragmentDynamicFlowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragmentContainer;
      FragmentContainerView fragmentContainer = (FragmentContainerView) rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBarView progressBar = (ProgressBarView) rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentDynamicFlowBinding((FrameLayout) rootView, fragmentContainer, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

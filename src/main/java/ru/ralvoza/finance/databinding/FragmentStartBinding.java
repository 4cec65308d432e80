/*
 * Holds typed references to a progress bar and a draggable recycler list inside a FrameLayout
 * root. bind either returns a binding with both children or throws, naming the missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.DraggableRecyclerView;
import ru.ralvoza.financeapp.R;

public final class FragmentStartBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ProgressBar startProgressbar;

  @NonNull
  public final DraggableRecyclerView startRecyclerView;

  public FragmentStartBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar startProgressbar,
      @NonNull DraggableRecyclerView startRecyclerView) {
    this.rootView = rootView;
    this.startProgressbar = startProgressbar;
    this.startRecyclerView = startRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartBinding bind(@NonNull View rootView) {
    int id;
    // The progress bar is checked first, so if both children are absent the error names
    // start_progressbar; id is updated before each lookup so that it holds the failing id when the
    // block is left.
    missingId: {
      id = R.id.start_progressbar;
      ProgressBar startProgressbar = (ProgressBar) rootView.findViewById(id);
      if (startProgressbar == null) {
        break missingId;
      }

      id = R.id.start_recycler_view;
      DraggableRecyclerView startRecyclerView = (DraggableRecyclerView) rootView.findViewById(id);
      if (startRecyclerView == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentStartBinding((FrameLayout) rootView, startProgressbar, startRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

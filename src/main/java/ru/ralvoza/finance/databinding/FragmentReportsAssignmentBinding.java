/*
 * Holds typed references into a hierarchy rooted at a RelativeLayout: two FrameLayout containers,
 * an ImageView and a ToolbarStartTextView. bind looks up each of them by ID in order and throws on
 * the first absent one. Otherwise it casts the root and calls the constructor.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarStartTextView;
import ru.ralvoza.financeapp.R;

public final class FragmentReportsAssignmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imageViewCloseContainer;

  @NonNull
  public final FrameLayout reportsFilterButton;

  /**
   * Typed as ImageView, so only image APIs are available on it without a cast.
   */
  @NonNull
  public final ImageView reportsFilterCounter;

  @NonNull
  public final ToolbarStartTextView reportsToolbar;

  public FragmentReportsAssignmentBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout imageViewCloseContainer, @NonNull FrameLayout reportsFilterButton,
      @NonNull ImageView reportsFilterCounter, @NonNull ToolbarStartTextView reportsToolbar) {
    this.rootView = rootView;
    this.imageViewCloseContainer = imageViewCloseContainer;
    this.reportsFilterButton = reportsFilterButton;
    this.reportsFilterCounter = reportsFilterCounter;
    this.reportsToolbar = reportsToolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a RelativeLayout containing every listed ID. Any absent ID ends in a
   * NullPointerException rather than a null field.
   */
  @NonNull
  public static FragmentReportsAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still naming the view just tried, which the message
    // after the block reports.
    missingId: {
      id = R.id.imageViewCloseContainer;
      FrameLayout imageViewCloseContainer = rootView.findViewById(id);
      if (imageViewCloseContainer == null) {
        break missingId;
      }

      id = R.id.reports_filter_button;
      FrameLayout reportsFilterButton = rootView.findViewById(id);
      if (reportsFilterButton == null) {
        break missingId;
      }

      id = R.id.reports_filter_counter;
      ImageView reportsFilterCounter = rootView.findViewById(id);
      if (reportsFilterCounter == null) {
        break missingId;
      }

      id = R.id.reportsToolbar;
      ToolbarStartTextView reportsToolbar = rootView.findViewById(id);
      if (reportsToolbar == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after all
      // lookups have succeeded.
      return new FragmentReportsAssignmentBinding((RelativeLayout) rootView,
          imageViewCloseContainer, reportsFilterButton, reportsFilterCounter, reportsToolbar);
    }
    // Example: if reports_filter_counter is absent, the message ends with
    // <package>:id/reports_filter_counter, and reportsToolbar is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to four required child views of a RelativeLayout-rooted view tree, so
 * callers avoid repeated lookups. The static bind method searches the given root for each child in
 * a fixed order. It either returns a fully populated binding or throws, naming the first id it did
 * not find. getRoot returns the same root that bind received.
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

public final class FragmentSignedDocumentsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout imageViewCloseContainer;

  @NonNull
  public final FrameLayout reportsFilterButton;

  @NonNull
  public final ImageView reportsFilterCounter;

  @NonNull
  public final ToolbarStartTextView reportsToolbar;

  /**
   * Stores the references without any checks, so only bind guarantees that every field is
   * non-null.
   */
  public FragmentSignedDocumentsBinding(@NonNull RelativeLayout rootView,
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

  @NonNull
  public static FragmentSignedDocumentsBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break out of this labeled block leaves it holding
    // the id that was not found, which the code after the block uses to build the error message.
    missingId: {
      id = R.id.imageViewCloseContainer;
      FrameLayout imageViewCloseContainer = (FrameLayout) rootView.findViewById(id);
      if (imageViewCloseContainer == null) {
        break missingId;
      }

      id = R.id.reports_filter_button;
      FrameLayout reportsFilterButton = (FrameLayout) rootView.findViewById(id);
      if (reportsFilterButton == null) {
        break missingId;
      }

      id = R.id.reports_filter_counter;
      ImageView reportsFilterCounter = (ImageView) rootView.findViewById(id);
      if (reportsFilterCounter == null) {
        break missingId;
      }

      id = R.id.reportsToolbar;
      ToolbarStartTextView reportsToolbar = (ToolbarStartTextView) rootView.findViewById(id);
      if (reportsToolbar == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root itself must be a RelativeLayout, or
      // this cast throws ClassCastException instead of the missing-view error.
      return new FragmentSignedDocumentsBinding((RelativeLayout) rootView, imageViewCloseContainer,
          reportsFilterButton, reportsFilterCounter, reportsToolbar);
    }
    // getResourceName gives the package:type/entry form of id, so the message names the view by
    // its layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

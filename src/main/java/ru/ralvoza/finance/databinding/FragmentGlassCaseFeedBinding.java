/*
 * Binds the views of a feed layout to typed final fields: an empty-data stub, an account button, a
 * progress bar, a list and a toolbar. bind looks up each child by id in a fixed order and either
 * returns the filled holder or throws, naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

public final class FragmentGlassCaseFeedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The field is named emptyStub, but bind fills it from the view whose id is bookmarkIdeaStub, so
   * any rename must keep that pairing in step.
   */
  @NonNull
  public final EmptyDataStubView emptyStub;

  @NonNull
  public final FrameLayout glassCaseFeedAccountButton;

  @NonNull
  public final ProgressBar glassCaseFeedProgressBar;

  @NonNull
  public final RecyclerView glassCaseFeedRecyclerView;

  @NonNull
  public final ToolbarStartTextTwoIcon glassCaseFeedToolbar;

  public FragmentGlassCaseFeedBinding(@NonNull LinearLayout rootView,
      @NonNull EmptyDataStubView emptyStub, @NonNull FrameLayout glassCaseFeedAccountButton,
      @NonNull ProgressBar glassCaseFeedProgressBar,
      @NonNull RecyclerView glassCaseFeedRecyclerView,
      @NonNull ToolbarStartTextTwoIcon glassCaseFeedToolbar) {
    this.rootView = rootView;
    this.emptyStub = emptyStub;
    this.glassCaseFeedAccountButton = glassCaseFeedAccountButton;
    this.glassCaseFeedProgressBar = glassCaseFeedProgressBar;
    this.glassCaseFeedRecyclerView = glassCaseFeedRecyclerView;
    this.glassCaseFeedToolbar = glassCaseFeedToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGlassCaseFeedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      // Because this lookup uses bookmarkIdeaStub, a failure here puts that resource name in the
      // message, not the field name.
      id = R.id.bookmarkIdeaStub;
      EmptyDataStubView emptyStub = (EmptyDataStubView) rootView.findViewById(id);
      if (emptyStub == null) {
        break missingId;
      }

      id = R.id.glass_case_feed_account_button;
      FrameLayout glassCaseFeedAccountButton = (FrameLayout) rootView.findViewById(id);
      if (glassCaseFeedAccountButton == null) {
        break missingId;
      }

      id = R.id.glass_case_feed_progress_bar;
      ProgressBar glassCaseFeedProgressBar = (ProgressBar) rootView.findViewById(id);
      if (glassCaseFeedProgressBar == null) {
        break missingId;
      }

      id = R.id.glass_case_feed_recycler_view;
      RecyclerView glassCaseFeedRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (glassCaseFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.glass_case_feed_toolbar;
      ToolbarStartTextTwoIcon glassCaseFeedToolbar = (ToolbarStartTextTwoIcon) rootView.findViewById(id);
      if (glassCaseFeedToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed; a root of another
      // class fails with ClassCastException, not the missing-view exception.
      return new FragmentGlassCaseFeedBinding((LinearLayout) rootView, emptyStub,
          glassCaseFeedAccountButton, glassCaseFeedProgressBar, glassCaseFeedRecyclerView,
          glassCaseFeedToolbar);
    }
    // Reached only through a break, so id holds the first id in lookup order whose view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

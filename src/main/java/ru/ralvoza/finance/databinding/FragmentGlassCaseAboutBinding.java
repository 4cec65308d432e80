/*
 * Binds the views of a layout that holds a text block, a list, two side buttons and a toolbar to
 * typed final fields. bind looks each child up by id in a fixed order and builds the holder only
 * when all five are found; otherwise it throws, naming the first missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

public final class FragmentGlassCaseAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView glassCaseAboutDetails;

  @NonNull
  public final RecyclerView glassCaseAboutRecyclerView;

  /**
   * The left and right buttons are both FrameLayout, so if their ids were swapped in bind, every
   * cast would still pass and the two fields would silently trade roles.
   */
  @NonNull
  public final FrameLayout glassCaseAboutToLeftButton;

  @NonNull
  public final FrameLayout glassCaseAboutToRightButton;

  @NonNull
  public final ToolbarStartTextTwoIcon glassCaseAboutToolbar;

  public FragmentGlassCaseAboutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView glassCaseAboutDetails, @NonNull RecyclerView glassCaseAboutRecyclerView,
      @NonNull FrameLayout glassCaseAboutToLeftButton,
      @NonNull FrameLayout glassCaseAboutToRightButton,
      @NonNull ToolbarStartTextTwoIcon glassCaseAboutToolbar) {
    this.rootView = rootView;
    this.glassCaseAboutDetails = glassCaseAboutDetails;
    this.glassCaseAboutRecyclerView = glassCaseAboutRecyclerView;
    this.glassCaseAboutToLeftButton = glassCaseAboutToLeftButton;
    this.glassCaseAboutToRightButton = glassCaseAboutToRightButton;
    this.glassCaseAboutToolbar = glassCaseAboutToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The details text view is checked first, so if every child were absent the exception would name
   * glass_case_about_details.
   */
  @NonNull
  public static FragmentGlassCaseAboutBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.glass_case_about_details;
      TextView glassCaseAboutDetails = (TextView) rootView.findViewById(id);
      if (glassCaseAboutDetails == null) {
        break missingId;
      }

      id = R.id.glass_case_about_recycler_view;
      RecyclerView glassCaseAboutRecyclerView = (RecyclerView) rootView.findViewById(id);
      if (glassCaseAboutRecyclerView == null) {
        break missingId;
      }

      id = R.id.glass_case_about_to_left_button;
      FrameLayout glassCaseAboutToLeftButton = (FrameLayout) rootView.findViewById(id);
      if (glassCaseAboutToLeftButton == null) {
        break missingId;
      }

      id = R.id.glass_case_about_to_right_button;
      FrameLayout glassCaseAboutToRightButton = (FrameLayout) rootView.findViewById(id);
      if (glassCaseAboutToRightButton == null) {
        break missingId;
      }

      id = R.id.glass_case_about_toolbar;
      ToolbarStartTextTwoIcon glassCaseAboutToolbar = (ToolbarStartTextTwoIcon) rootView.findViewById(id);
      if (glassCaseAboutToolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of the
      // wrong class with all of its children present fails with ClassCastException rather than the
      // missing-view exception.
      return new FragmentGlassCaseAboutBinding((LinearLayout) rootView, glassCaseAboutDetails,
          glassCaseAboutRecyclerView, glassCaseAboutToLeftButton, glassCaseAboutToRightButton,
          glassCaseAboutToolbar);
    }
    // Runs only when a break left the block; the successful path returns inside it, so reaching
    // this line always means one lookup came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of an achievement-details layout, made of four text views and a toolbar, to
 * typed final fields. bind searches the given root for each child by id in a fixed order and
 * returns a filled holder, or throws on the first id it cannot find. The holder keeps no state
 * beyond these references.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.financeapp.R;

public final class FragmentGlassCaseAchievementDetailsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Date, preview, text and title are all TextView, so an id mix-up among them in bind passes
   * every cast; only the ids keep each field tied to the right view.
   */
  @NonNull
  public final TextView glassCaseAchievementDetailsDate;

  @NonNull
  public final TextView glassCaseAchievementDetailsPreview;

  @NonNull
  public final TextView glassCaseAchievementDetailsText;

  @NonNull
  public final TextView glassCaseAchievementDetailsTitle;

  @NonNull
  public final ToolbarStartTextTwoIcon glassCaseAchievementDetailsToolbar;

  public FragmentGlassCaseAchievementDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView glassCaseAchievementDetailsDate,
      @NonNull TextView glassCaseAchievementDetailsPreview,
      @NonNull TextView glassCaseAchievementDetailsText,
      @NonNull TextView glassCaseAchievementDetailsTitle,
      @NonNull ToolbarStartTextTwoIcon glassCaseAchievementDetailsToolbar) {
    this.rootView = rootView;
    this.glassCaseAchievementDetailsDate = glassCaseAchievementDetailsDate;
    this.glassCaseAchievementDetailsPreview = glassCaseAchievementDetailsPreview;
    this.glassCaseAchievementDetailsText = glassCaseAchievementDetailsText;
    this.glassCaseAchievementDetailsTitle = glassCaseAchievementDetailsTitle;
    this.glassCaseAchievementDetailsToolbar = glassCaseAchievementDetailsToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go date, preview, text, title, then toolbar, and the exception names only the first id
   * in that order that finds nothing.
   */
  @NonNull
  public static FragmentGlassCaseAchievementDetailsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block to the exception below.
    int id;
    // id is assigned before every break, which lets it be read after the block without an initial
    // value and makes it the exact id whose lookup failed.
    missingId: {
      id = R.id.glass_case_achievement_details_date;
      TextView glassCaseAchievementDetailsDate = (TextView) rootView.findViewById(id);
      if (glassCaseAchievementDetailsDate == null) {
        break missingId;
      }

      id = R.id.glass_case_achievement_details_preview;
      TextView glassCaseAchievementDetailsPreview = (TextView) rootView.findViewById(id);
      if (glassCaseAchievementDetailsPreview == null) {
        break missingId;
      }

      id = R.id.glass_case_achievement_details_text;
      TextView glassCaseAchievementDetailsText = (TextView) rootView.findViewById(id);
      if (glassCaseAchievementDetailsText == null) {
        break missingId;
      }

      id = R.id.glass_case_achievement_details_title;
      TextView glassCaseAchievementDetailsTitle = (TextView) rootView.findViewById(id);
      if (glassCaseAchievementDetailsTitle == null) {
        break missingId;
      }

      id = R.id.glass_case_achievement_details_toolbar;
      // A view with this id but of a different class raises ClassCastException here instead of the
      // missing-view exception.
      ToolbarStartTextTwoIcon glassCaseAchievementDetailsToolbar = (ToolbarStartTextTwoIcon) rootView.findViewById(id);
      if (glassCaseAchievementDetailsToolbar == null) {
        break missingId;
      }

      return new FragmentGlassCaseAchievementDetailsBinding((LinearLayout) rootView,
          glassCaseAchievementDetailsDate, glassCaseAchievementDetailsPreview,
          glassCaseAchievementDetailsText, glassCaseAchievementDetailsTitle,
          glassCaseAchievementDetailsToolbar);
    }
    // The message uses the resource name of the failing id, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout holding an achievement description text and an ImageView referenced by the
 * label field. bind finds both by id under the root, casts the root, and the constructor stores
 * the three references for callers that set the text and image.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewGlassCaseAchievementBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView glassCaseAboutAchievementDescription;

  /**
   * An ImageView, not a TextView: text setters are not available on it. The view under this id
   * must be an ImageView or subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView glassCaseAboutAchievementLabel;

  public ViewGlassCaseAchievementBinding(@NonNull LinearLayout rootView,
      @NonNull TextView glassCaseAboutAchievementDescription,
      @NonNull ImageView glassCaseAboutAchievementLabel) {
    this.rootView = rootView;
    this.glassCaseAboutAchievementDescription = glassCaseAboutAchievementDescription;
    this.glassCaseAboutAchievementLabel = glassCaseAboutAchievementLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewGlassCaseAchievementBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The description is searched first, so when both views are absent the error names
      // glass_case_about_achievement_description.
      id = R.id.glass_case_about_achievement_description;
      TextView glassCaseAboutAchievementDescription = rootView.findViewById(R.id.glass_case_about_achievement_description);
      if (glassCaseAboutAchievementDescription == null) {
        break missingId;
      }

      id = R.id.glass_case_about_achievement_label;
      ImageView glassCaseAboutAchievementLabel = rootView.findViewById(R.id.glass_case_about_achievement_label);
      if (glassCaseAboutAchievementLabel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed.
      return new ViewGlassCaseAchievementBinding((LinearLayout) rootView,
          glassCaseAboutAchievementDescription, glassCaseAboutAchievementLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

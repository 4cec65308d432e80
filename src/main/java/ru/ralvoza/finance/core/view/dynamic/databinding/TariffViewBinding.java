/*
 * Binds a tariff view rooted in a ConstraintLayout, with two icons and four text views for a
 * title, a subtitle and their statuses. bind looks each one up under an ID with a tariff_ prefix,
 * so the field names differ from the IDs they come from. The first missing view ends the search,
 * and its resource name goes into the exception. No state is kept beyond the final view
 * references.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class TariffViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found through ViewIds.tariff_icon_right, not through an ID named iconRight; the other fields
   * follow the same pattern.
   */
  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconWarning;

  @NonNull
  public final TextView sheetTitle;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView subtitleStatus;

  @NonNull
  public final TextView titleStatus;

  public TariffViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconRight,
      @NonNull ImageView iconWarning, @NonNull TextView sheetTitle, @NonNull TextView subtitle,
      @NonNull TextView subtitleStatus, @NonNull TextView titleStatus) {
    this.rootView = rootView;
    this.iconRight = iconRight;
    this.iconWarning = iconWarning;
    this.sheetTitle = sheetTitle;
    this.subtitle = subtitle;
    this.subtitleStatus = subtitleStatus;
    this.titleStatus = titleStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TariffViewBinding bind(@NonNull View rootView) {
    // Set before each of the six lookups, so after a break it holds the ID whose lookup failed.
    int id;
    missingId: {
      id = ViewIds.tariff_icon_right;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = ViewIds.tariff_icon_warning;
      ImageView iconWarning = rootView.findViewById(id);
      if (iconWarning == null) {
        break missingId;
      }

      id = ViewIds.tariff_sheet_title;
      TextView sheetTitle = rootView.findViewById(id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = ViewIds.tariff_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = ViewIds.tariff_subtitle_status;
      TextView subtitleStatus = rootView.findViewById(id);
      if (subtitleStatus == null) {
        break missingId;
      }

      id = ViewIds.tariff_title_status;
      TextView titleStatus = rootView.findViewById(id);
      if (titleStatus == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, and the cast runs only after all six children were
      // found.
      return new TariffViewBinding((ConstraintLayout) rootView, iconRight, iconWarning, sheetTitle,
          subtitle, subtitleStatus, titleStatus);
    }
    // Example: if tariff_subtitle is missing, the two icons and the sheet title resolve first and
    // id is ViewIds.tariff_subtitle at the break. The message then ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout root to seven descendants found by id: two ActionButtonViews, a TextView,
 * an EditText, an ImageView, a RatingBar and an AppCompatTextView. bind runs the seven lookups in
 * field order and throws with the resource name of the first id that yields null. Only after all
 * succeed does it cast the root and build the instance. The constructor stores its arguments as
 * given; the NonNull annotations state the contract, but nothing here checks it at runtime.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class StarViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView fiveStarDialogBtnCancel;

  @NonNull
  public final ActionButtonView fiveStarDialogBtnOk;

  @NonNull
  public final TextView fiveStarDialogDescription;

  @NonNull
  public final EditText fiveStarDialogEdit;

  @NonNull
  public final ImageView fiveStarDialogImage;

  /**
   * Typed RatingBar, so a view under five_star_dialog_rating_bar of any other class makes bind
   * throw ClassCastException at the assignment.
   */
  @NonNull
  public final RatingBar fiveStarDialogRatingBar;

  @NonNull
  public final AppCompatTextView fiveStarDialogTitle;

  public StarViewBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView fiveStarDialogBtnCancel,
      @NonNull ActionButtonView fiveStarDialogBtnOk, @NonNull TextView fiveStarDialogDescription,
      @NonNull EditText fiveStarDialogEdit, @NonNull ImageView fiveStarDialogImage,
      @NonNull RatingBar fiveStarDialogRatingBar, @NonNull AppCompatTextView fiveStarDialogTitle) {
    this.rootView = rootView;
    this.fiveStarDialogBtnCancel = fiveStarDialogBtnCancel;
    this.fiveStarDialogBtnOk = fiveStarDialogBtnOk;
    this.fiveStarDialogDescription = fiveStarDialogDescription;
    this.fiveStarDialogEdit = fiveStarDialogEdit;
    this.fiveStarDialogImage = fiveStarDialogImage;
    this.fiveStarDialogRatingBar = fiveStarDialogRatingBar;
    this.fiveStarDialogTitle = fiveStarDialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StarViewBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.five_star_dialog_btn_cancel;
      // findViewById searches the root and its descendants, returning null when no view has this
      // id, which sends control to the error path.
      ActionButtonView fiveStarDialogBtnCancel = rootView.findViewById(id);
      if (fiveStarDialogBtnCancel == null) {
        break missingId;
      }

      id = R.id.five_star_dialog_btn_ok;
      ActionButtonView fiveStarDialogBtnOk = rootView.findViewById(id);
      if (fiveStarDialogBtnOk == null) {
        break missingId;
      }

      id = R.id.five_star_dialog_description;
      TextView fiveStarDialogDescription = rootView.findViewById(id);
      if (fiveStarDialogDescription == null) {
        break missingId;
      }

      id = R.id.five_star_dialog_edit;
      EditText fiveStarDialogEdit = rootView.findViewById(id);
      if (fiveStarDialogEdit == null) {
        break missingId;
      }

      id = R.id.five_star_dialog_image;
      ImageView fiveStarDialogImage = rootView.findViewById(id);
      if (fiveStarDialogImage == null) {
        break missingId;
      }

      id = R.id.five_star_dialog_rating_bar;
      RatingBar fiveStarDialogRatingBar = rootView.findViewById(id);
      if (fiveStarDialogRatingBar == null) {
        break missingId;
      }

      id = R.id.five_star_dialog_title;
      AppCompatTextView fiveStarDialogTitle = rootView.findViewById(id);
      if (fiveStarDialogTitle == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout fails with
      // ClassCastException after all seven lookups have succeeded.
      return new StarViewBinding((LinearLayout) rootView, fiveStarDialogBtnCancel,
          fiveStarDialogBtnOk, fiveStarDialogDescription, fiveStarDialogEdit, fiveStarDialogImage,
          fiveStarDialogRatingBar, fiveStarDialogTitle);
    }
    // Example: if the edit field and the image are both absent, the edit lookup runs first, so the
    // message names R.id.five_star_dialog_edit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an info screen layout with a ConstraintLayout root: header and image containers, an action
 * image with its title, a FrameLayout for data, a RecyclerView of frames, a nested binding for the
 * loading frames, and subtitle and title texts. bind finds each child by id in turn and stops at
 * the first missing one, throwing a NullPointerException that names its id. For the loading frames
 * it finds the child view and hands it to ViewPortfolioIdeasShimmerBinding.bind, so this binding
 * holds a second binding for that subtree.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat headerContainer;

  @NonNull
  public final LinearLayoutCompat imageContainer;

  @NonNull
  public final AppCompatImageView infoActionImage;

  @NonNull
  public final AppCompatTextView infoActionImageTitle;

  @NonNull
  public final FrameLayout infoData;

  @NonNull
  public final RecyclerView infoDataFrames;

  /**
   * Holds a binding object built from the child at infoDataLoadingFrames, not the child view
   * itself.
   */
  @NonNull
  public final ViewPortfolioIdeasShimmerBinding infoDataLoadingFrames;

  @NonNull
  public final AppCompatTextView infoSubtitle;

  @NonNull
  public final AppCompatTextView infoTitle;

  public ViewInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat headerContainer, @NonNull LinearLayoutCompat imageContainer,
      @NonNull AppCompatImageView infoActionImage, @NonNull AppCompatTextView infoActionImageTitle,
      @NonNull FrameLayout infoData, @NonNull RecyclerView infoDataFrames,
      @NonNull ViewPortfolioIdeasShimmerBinding infoDataLoadingFrames,
      @NonNull AppCompatTextView infoSubtitle, @NonNull AppCompatTextView infoTitle) {
    this.rootView = rootView;
    this.headerContainer = headerContainer;
    this.imageContainer = imageContainer;
    this.infoActionImage = infoActionImage;
    this.infoActionImageTitle = infoActionImageTitle;
    this.infoData = infoData;
    this.infoDataFrames = infoDataFrames;
    this.infoDataLoadingFrames = infoDataLoadingFrames;
    this.infoSubtitle = infoSubtitle;
    this.infoTitle = infoTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.headerContainer;
      LinearLayoutCompat headerContainer = (LinearLayoutCompat) rootView.findViewById(id);
      if (headerContainer == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      LinearLayoutCompat imageContainer = (LinearLayoutCompat) rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.infoActionImage;
      AppCompatImageView infoActionImage = (AppCompatImageView) rootView.findViewById(id);
      if (infoActionImage == null) {
        break missingId;
      }

      id = R.id.infoActionImageTitle;
      AppCompatTextView infoActionImageTitle = (AppCompatTextView) rootView.findViewById(id);
      if (infoActionImageTitle == null) {
        break missingId;
      }

      id = R.id.infoData;
      FrameLayout infoData = (FrameLayout) rootView.findViewById(id);
      if (infoData == null) {
        break missingId;
      }

      id = R.id.infoDataFrames;
      RecyclerView infoDataFrames = (RecyclerView) rootView.findViewById(id);
      if (infoDataFrames == null) {
        break missingId;
      }

      id = R.id.infoDataLoadingFrames;
      // Found as a plain View because it is only handed on to the nested bind, not stored
      // directly.
      View infoDataLoadingFrames = rootView.findViewById(id);
      if (infoDataLoadingFrames == null) {
        break missingId;
      }
      // Runs inside the labeled block but never breaks from it; if the nested bind throws, that
      // exception leaves this method directly and the subtitle and title lookups are never made.
      ViewPortfolioIdeasShimmerBinding binding_infoDataLoadingFrames = ViewPortfolioIdeasShimmerBinding.bind(infoDataLoadingFrames);

      id = R.id.infoSubtitle;
      AppCompatTextView infoSubtitle = (AppCompatTextView) rootView.findViewById(id);
      if (infoSubtitle == null) {
        break missingId;
      }

      id = R.id.infoTitle;
      AppCompatTextView infoTitle = (AppCompatTextView) rootView.findViewById(id);
      if (infoTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups and the nested bind succeed, so a root that
      // is not a ConstraintLayout fails last, with ClassCastException.
      return new ViewInfoBinding((ConstraintLayout) rootView, headerContainer, imageContainer,
          infoActionImage, infoActionImageTitle, infoData, infoDataFrames,
          binding_infoDataLoadingFrames, infoSubtitle, infoTitle);
    }
    // id still holds the value set before the failed lookup; if infoSubtitle were absent, the
    // message would carry that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

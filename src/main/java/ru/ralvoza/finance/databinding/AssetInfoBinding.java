/*
 * Binds an asset-info row's six child views from an inflated ConstraintLayout root. bind first
 * casts the root into content, then looks up the children in order and throws with the first
 * missing ID's resource name. The root is stored twice, as rootView and as content.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class AssetInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View assetDivider;

  @NonNull
  public final AppCompatTextView assetExtraInfo;

  @NonNull
  public final AppCompatImageView assetImage;

  @NonNull
  public final AppCompatImageView assetSelectionMark;

  @NonNull
  public final AppCompatTextView assetSubtitle;

  @NonNull
  public final AppCompatTextView assetTitle;

  @NonNull
  public final ConstraintLayout content;

  /**
   * content comes second among the parameters, straight after rootView, although it is the last
   * field.
   */
  public AssetInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout content,
      @NonNull View assetDivider, @NonNull AppCompatTextView assetExtraInfo,
      @NonNull AppCompatImageView assetImage, @NonNull AppCompatImageView assetSelectionMark,
      @NonNull AppCompatTextView assetSubtitle, @NonNull AppCompatTextView assetTitle) {
    this.rootView = rootView;
    this.assetDivider = assetDivider;
    this.assetExtraInfo = assetExtraInfo;
    this.assetImage = assetImage;
    this.assetSelectionMark = assetSelectionMark;
    this.assetSubtitle = assetSubtitle;
    this.assetTitle = assetTitle;
    this.content = content;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetInfoBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a null result breaks out of missingId, it still
    // names that view for the message.
    int id;
    missingId: {
      // Unlike the other bindings' casts, this one comes first. A root that is not a
      // ConstraintLayout throws ClassCastException before any child ID is checked.
      ConstraintLayout content = (ConstraintLayout) rootView;

      // Example: if assetImage and assetTitle were both missing, the third lookup breaks first and
      // the message names assetImage.
      id = R.id.assetDivider;
      View assetDivider = rootView.findViewById(id);
      if (assetDivider == null) {
        break missingId;
      }

      id = R.id.assetExtraInfo;
      AppCompatTextView assetExtraInfo = rootView.findViewById(id);
      if (assetExtraInfo == null) {
        break missingId;
      }

      id = R.id.assetImage;
      AppCompatImageView assetImage = rootView.findViewById(id);
      if (assetImage == null) {
        break missingId;
      }

      id = R.id.assetSelectionMark;
      AppCompatImageView assetSelectionMark = rootView.findViewById(id);
      if (assetSelectionMark == null) {
        break missingId;
      }

      id = R.id.assetSubtitle;
      AppCompatTextView assetSubtitle = rootView.findViewById(id);
      if (assetSubtitle == null) {
        break missingId;
      }

      id = R.id.assetTitle;
      AppCompatTextView assetTitle = rootView.findViewById(id);
      if (assetTitle == null) {
        break missingId;
      }

      // rootView is cast again here. Both casts yield the same object, so content and rootView
      // refer to one view.
      return new AssetInfoBinding((ConstraintLayout) rootView, content, assetDivider,
          assetExtraInfo, assetImage, assetSelectionMark, assetSubtitle, assetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a layout with a ConstraintLayout root and a single AppCompatTextView, assetTitle, exposed
 * as a final field. bind looks up that child under the given root and either builds the holder or
 * throws, naming the missing ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemFavoriteAssetTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView assetTitle;

  public ItemFavoriteAssetTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView assetTitle) {
    this.rootView = rootView;
    this.assetTitle = assetTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoriteAssetTitleBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, id can hold only R.id.assetTitle when the block is left, so the error
    // names assetTitle.
    missingId: {
      id = R.id.assetTitle;
      AppCompatTextView assetTitle = rootView.findViewById(id);
      if (assetTitle == null) {
        break missingId;
      }

      return new ItemFavoriteAssetTitleBinding((ConstraintLayout) rootView, assetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

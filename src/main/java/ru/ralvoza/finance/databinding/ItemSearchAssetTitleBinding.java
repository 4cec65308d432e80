/*
 * Binds a ConstraintLayout row with one AppCompatTextView, found by the assetTitle id and exposed
 * under the same name.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemSearchAssetTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView assetTitle;

  public ItemSearchAssetTitleBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemSearchAssetTitleBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // The lookup is cast to AppCompatTextView before the null test. A view of another type with
    // this id throws ClassCastException, while a missing one breaks out to the
    // NullPointerException that names the id.
    missingId: {
      id = R.id.assetTitle;
      AppCompatTextView assetTitle = (AppCompatTextView) rootView.findViewById(id);
      if (assetTitle == null) {
        break missingId;
      }

      return new ItemSearchAssetTitleBinding((ConstraintLayout) rootView, assetTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a title-separator layout's single text view from an inflated ConstraintLayout root. It
 * throws with the ID's resource name when the view is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class AssetDetailsPortfolioDataTitleSeparatorBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView title;

  public AssetDetailsPortfolioDataTitleSeparatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssetDetailsPortfolioDataTitleSeparatorBinding bind(@NonNull View rootView) {
    // The title field is filled from ID textView14. With only one lookup there is no labeled
    // block, and the failure is thrown directly.
    TextView title = rootView.findViewById(R.id.textView14);
    if (title == null) {
      String missingId = rootView.getResources().getResourceName(R.id.textView14);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a ConstraintLayout.
    return new AssetDetailsPortfolioDataTitleSeparatorBinding((ConstraintLayout) rootView, title);
  }
}

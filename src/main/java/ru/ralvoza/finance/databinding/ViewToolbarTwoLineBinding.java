/*
 * Binds a LinearLayout toolbar to a back container, a back icon and two AppCompatTextView lines.
 * bind looks up four IDs and stops at the first that is absent, throwing a NullPointerException
 * naming it. Otherwise it passes the found views and the cast root to a constructor that only
 * stores them.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewToolbarTwoLineBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout backContainer;

  /**
   * Filled from ID textViewSubTitle; likewise titleText comes from textViewTitle, so searching
   * layouts by field name will not find them.
   */
  @NonNull
  public final AppCompatTextView subTitleText;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final ImageView toolbarIconBack;

  public ViewToolbarTwoLineBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout backContainer, @NonNull AppCompatTextView subTitleText,
      @NonNull AppCompatTextView titleText, @NonNull ImageView toolbarIconBack) {
    this.rootView = rootView;
    this.backContainer = backContainer;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
    this.toolbarIconBack = toolbarIconBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewToolbarTwoLineBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is backContainer, subtitle, title, icon; if both text views were absent the
    // error names only id/textViewSubTitle, the first one tried.
    missingId: {
      id = R.id.backContainer;
      FrameLayout backContainer = rootView.findViewById(id);
      if (backContainer == null) {
        break missingId;
      }

      id = R.id.textViewSubTitle;
      AppCompatTextView subTitleText = rootView.findViewById(id);
      if (subTitleText == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      AppCompatTextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.toolbarIconBack;
      ImageView toolbarIconBack = rootView.findViewById(id);
      if (toolbarIconBack == null) {
        break missingId;
      }

      // A wrong root type raises ClassCastException here, after all four lookups.
      return new ViewToolbarTwoLineBinding((LinearLayout) rootView, backContainer, subTitleText,
          titleText, toolbarIconBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

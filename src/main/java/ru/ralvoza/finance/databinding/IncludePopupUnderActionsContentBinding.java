/*
 * Binds a block with a ConstraintLayout at its top that contains one text view. With only one view
 * to find, bind skips the labeled block used by the multi-view binders and throws directly when
 * the lookup returns null. getRoot returns the ConstraintLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;

public final class IncludePopupUnderActionsContentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView text;

  public IncludePopupUnderActionsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopupUnderActionsContentBinding bind(@NonNull View rootView) {
    int id = R.id.text;
    TextView text = rootView.findViewById(id);
    if (text == null) {
      // The null check comes before the cast, so a missing text is reported by name even when the
      // root is not a ConstraintLayout.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    return new IncludePopupUnderActionsContentBinding((ConstraintLayout) rootView, text);
  }
}

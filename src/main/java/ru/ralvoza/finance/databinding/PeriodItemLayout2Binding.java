/*
 * Binds a period list item with one periodTextView child and a FrameLayout root, stored both as
 * rootView and rootContainer. bind checks for the text view first and throws a
 * NullPointerException with its resource name if it is absent; only then does it cast the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class PeriodItemLayout2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView periodTextView;

  @NonNull
  public final FrameLayout rootContainer;

  public PeriodItemLayout2Binding(@NonNull FrameLayout rootView,
      @NonNull TextView periodTextView, @NonNull FrameLayout rootContainer) {
    this.rootView = rootView;
    this.periodTextView = periodTextView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeriodItemLayout2Binding bind(@NonNull View rootView) {
    int id = R.id.periodTextView;
    TextView periodTextView = rootView.findViewById(id);
    if (periodTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting after the lookup means a missing periodTextView is reported before a wrong root type
    // could raise ClassCastException.
    FrameLayout rootContainer = (FrameLayout) rootView;

    return new PeriodItemLayout2Binding((FrameLayout) rootView, periodTextView, rootContainer);
  }
}

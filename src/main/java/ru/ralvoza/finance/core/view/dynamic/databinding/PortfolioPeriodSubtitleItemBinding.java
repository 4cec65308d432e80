/*
 * Binds a period subtitle row: a FrameLayout whose only required child is a TextRegular14TextView.
 * bind looks that child up and either wraps it with the root or throws with its resource name.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextRegular14TextView;

import unnamed.ViewIds;

public final class PortfolioPeriodSubtitleItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextRegular14TextView textView;

  public PortfolioPeriodSubtitleItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextRegular14TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioPeriodSubtitleItemBinding bind(@NonNull View rootView) {
    // With a single lookup, the exception can only ever name ViewIds.textView.
    int id;
    missingId: {
      id = ViewIds.textView;
      TextRegular14TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PortfolioPeriodSubtitleItemBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

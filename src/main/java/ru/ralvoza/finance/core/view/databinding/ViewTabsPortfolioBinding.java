/*
 * Binds a portfolio tab label: a FrameLayout root with one TextMedium14TextView. Only bind is
 * provided. It finds the text by the platform ID android.R.id.text1 and throws, naming that ID,
 * when it is absent.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium14TextView;

public final class ViewTabsPortfolioBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextMedium14TextView text;

  public ViewTabsPortfolioBinding(@NonNull FrameLayout rootView, @NonNull TextMedium14TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTabsPortfolioBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // This is a platform ID rather than an app ID, so a reported name here comes from the
      // android package.
      id = android.R.id.text1;
      TextMedium14TextView text = (TextMedium14TextView) rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      // The text is found first; the root cast to FrameLayout follows and throws
      // ClassCastException for any other layout type.
      return new ViewTabsPortfolioBinding((FrameLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

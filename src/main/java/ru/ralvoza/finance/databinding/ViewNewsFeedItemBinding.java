/*
 * Binds an inflated news feed item layout: a LinearLayout root plus three TextViews for date,
 * preview and title, found by ID. bind checks date, then preview, then title, and throws naming
 * the first one missing. Otherwise it builds the binding with all fields set.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

@SuppressWarnings("all")
public final class ViewNewsFeedItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * contentLayout is not a separate child. bind assigns it the root itself, so contentLayout and
   * rootView refer to the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView newsFeedItemDate;

  @NonNull
  public final TextView newsFeedItemPreview;

  @NonNull
  public final TextView newsFeedItemTitle;

  public ViewNewsFeedItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView newsFeedItemDate,
      @NonNull TextView newsFeedItemPreview, @NonNull TextView newsFeedItemTitle) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.newsFeedItemDate = newsFeedItemDate;
    this.newsFeedItemPreview = newsFeedItemPreview;
    this.newsFeedItemTitle = newsFeedItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNewsFeedItemBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup. A root that is not a LinearLayout therefore fails with
    // ClassCastException rather than the missing-ID exception.
    LinearLayout contentLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.news_feed_item_date;
      TextView newsFeedItemDate = rootView.findViewById(id);
      if (newsFeedItemDate == null) {
        break missingId;
      }

      id = R.id.news_feed_item_preview;
      TextView newsFeedItemPreview = rootView.findViewById(id);
      if (newsFeedItemPreview == null) {
        break missingId;
      }

      id = R.id.news_feed_item_title;
      TextView newsFeedItemTitle = rootView.findViewById(id);
      if (newsFeedItemTitle == null) {
        break missingId;
      }

      return new ViewNewsFeedItemBinding((LinearLayout) rootView, contentLayout, newsFeedItemDate,
          newsFeedItemPreview, newsFeedItemTitle);
    }
    // Example: if the date and preview are found but the title is not, id was last set to
    // R.id.news_feed_item_title, so that resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

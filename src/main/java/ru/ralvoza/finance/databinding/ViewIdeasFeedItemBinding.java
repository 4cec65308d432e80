/*
 * Binds an ideas feed item with a FrameLayout root and exposes the author, background, date,
 * divider, preview, tag and title children, plus the root as container. bind looks the children up
 * in that order. The first one absent stops it and yields a NullPointerException naming that id,
 * while full success passes everything to the constructor, so callers read typed fields instead of
 * searching the tree again.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewIdeasFeedItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView background;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView date;

  /**
   * Plain View type, so whatever widget sits at that id is accepted.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView preview;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView title;

  public ViewIdeasFeedItemBinding(@NonNull FrameLayout rootView, @NonNull TextView author,
      @NonNull ImageView background, @NonNull FrameLayout container, @NonNull TextView date,
      @NonNull View divider, @NonNull TextView preview, @NonNull TextView tag,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.author = author;
    this.background = background;
    this.container = container;
    this.date = date;
    this.divider = divider;
    this.preview = preview;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIdeasFeedItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ideas_feed_item_author;
      TextView author = (TextView) rootView.findViewById(id);
      if (author == null) {
        break missingId;
      }

      id = R.id.ideas_feed_item_background;
      ImageView background = (ImageView) rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      // The root cast falls between the background and date lookups, so a root of another type
      // throws ClassCastException there, after author and background are found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.ideas_feed_item_date;
      TextView date = (TextView) rootView.findViewById(id);
      if (date == null) {
        break missingId;
      }

      id = R.id.ideas_feed_item_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ideas_feed_item_preview;
      TextView preview = (TextView) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.ideas_feed_item_tag;
      TextView tag = (TextView) rootView.findViewById(id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.ideas_feed_item_title;
      TextView title = (TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // container fills both the rootView and container arguments, so getRoot and the container
      // field return one object.
      return new ViewIdeasFeedItemBinding(container, author, background, container,
          date, divider, preview, tag, title);
    }
    // The name comes from the id of the last lookup tried; for example, if tag is absent, id still
    // holds the tag id and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

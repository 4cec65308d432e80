/*
 * Wraps the views of an icon row: an image inside a container, a main text, a sub text and an
 * arrow image, all found under a LinearLayout root. There is no inflate method, so callers must
 * already have a view tree and pass its root to bind. bind checks five ids in order and throws a
 * NullPointerException naming the first one not found. rootView and rootLayout end up referring to
 * the same LinearLayout.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextBook9TextView;
import ru.ralvoza.finance.core.view.text.TitleStories14TextView;

import unnamed.IdResources;

public final class ViewIconBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final FrameLayout actionImageContainer;

  @NonNull
  public final TextBook9TextView actionSubText;

  @NonNull
  public final TitleStories14TextView actionText;

  @NonNull
  public final ImageView arrowIcon;

  /**
   * Set from the same object as rootView, so both fields point at one view.
   */
  @NonNull
  public final LinearLayout rootLayout;

  public ViewIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImage,
      @NonNull FrameLayout actionImageContainer, @NonNull TextBook9TextView actionSubText,
      @NonNull TitleStories14TextView actionText, @NonNull ImageView arrowIcon,
      @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionImageContainer = actionImageContainer;
    this.actionSubText = actionSubText;
    this.actionText = actionText;
    this.arrowIcon = arrowIcon;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout given to bind, which is also held in rootLayout.
    return rootView;
  }

  @NonNull
  public static ViewIconBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Leaving this block with break means the lookup just made returned null; id then holds that
    // lookup's id, e.g. IdResources.actionText if actionImage, actionImageContainer and
    // actionSubText were found first.
    missingId: {
      id = IdResources.actionImage;
      ImageView actionImage = rootView.findViewById(id);
      if (actionImage == null) {
        break missingId;
      }

      id = IdResources.actionImageContainer;
      FrameLayout actionImageContainer = rootView.findViewById(id);
      if (actionImageContainer == null) {
        break missingId;
      }

      id = IdResources.actionSubText;
      TextBook9TextView actionSubText = rootView.findViewById(id);
      if (actionSubText == null) {
        break missingId;
      }

      id = IdResources.actionText;
      TitleStories14TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      id = IdResources.arrowIcon;
      ImageView arrowIcon = rootView.findViewById(id);
      if (arrowIcon == null) {
        break missingId;
      }

      // The root cast is done after all five lookups, so a root that is not a LinearLayout only
      // fails once every child was found.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ViewIconBinding((LinearLayout) rootView, actionImage, actionImageContainer,
          actionSubText, actionText, arrowIcon, rootLayout);
    }
    // The message names the id left in id by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

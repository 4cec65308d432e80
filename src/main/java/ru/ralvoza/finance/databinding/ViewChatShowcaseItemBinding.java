/*
 * Holds the views of a chat showcase item under a RelativeLayout root: an icon inside a container,
 * a title, a subtitle and a divider. bind looks them up in order and returns a holder only if all
 * five are found. Otherwise it throws naming the first missing one.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewChatShowcaseItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout iconContainer;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  public ViewChatShowcaseItemBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull ImageView icon, @NonNull FrameLayout iconContainer, @NonNull TextView subtitle,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.divider = divider;
    this.icon = icon;
    this.iconContainer = iconContainer;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run divider, icon, icon container, subtitle, title. If both the icon and the title
   * were absent, only the icon would be reported, because the block exits at the first null.
   */
  @NonNull
  public static ViewChatShowcaseItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_showcase_divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.chat_showcase_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.chat_showcase_icon_container;
      FrameLayout iconContainer = rootView.findViewById(id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.chat_showcase_subtitle;
      TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.chat_showcase_title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; the cast throws ClassCastException here if it is not,
      // after every child lookup has passed.
      return new ViewChatShowcaseItemBinding((RelativeLayout) rootView, divider, icon, iconContainer,
          subtitle, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a chat channel row: a logo, a title, a status text, a block
 * icon, an arrow and an unread counter image inside a FrameLayout root. bind resolves each view by
 * id in a fixed order and builds the instance only when all of them exist. There is no inflate
 * method, so callers pass a view that is already inflated.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium9TextView;
import ru.ralvoza.finance.core.view.text.TitleStories14TextView;

import unnamed.IdResources;

public final class ViewChatChannelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView channelArrow;

  @NonNull
  public final ImageView channelBlock;

  @NonNull
  public final ImageView channelLogo;

  @NonNull
  public final TextMedium9TextView channelStatus;

  @NonNull
  public final TitleStories14TextView channelTitle;

  /**
   * Not a separate child. bind sets this to the root FrameLayout itself, so container and rootView
   * are one object.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * A distinct FrameLayout child found by id, unlike container.
   */
  @NonNull
  public final FrameLayout rightContainer;

  @NonNull
  public final ImageView unreadMessagesCounter;

  /**
   * The argument order must match the call in bind. Swapping container and rightContainer would
   * still compile, because both are FrameLayout.
   */
  public ViewChatChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView channelArrow,
      @NonNull ImageView channelBlock, @NonNull ImageView channelLogo,
      @NonNull TextMedium9TextView channelStatus, @NonNull TitleStories14TextView channelTitle,
      @NonNull FrameLayout container, @NonNull FrameLayout rightContainer,
      @NonNull ImageView unreadMessagesCounter) {
    this.rootView = rootView;
    this.channelArrow = channelArrow;
    this.channelBlock = channelBlock;
    this.channelLogo = channelLogo;
    this.channelStatus = channelStatus;
    this.channelTitle = channelTitle;
    this.container = container;
    this.rightContainer = rightContainer;
    this.unreadMessagesCounter = unreadMessagesCounter;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * id is updated before each lookup, so at the break it names the child that returned null. For
   * example, if channelStatus is absent, the three image checks pass and the message uses the
   * resource name of channelStatus.
   */
  @NonNull
  public static ViewChatChannelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.channelArrow;
      ImageView channelArrow = rootView.findViewById(id);
      if (channelArrow == null) {
        break missingId;
      }

      id = IdResources.channelBlock;
      ImageView channelBlock = rootView.findViewById(id);
      if (channelBlock == null) {
        break missingId;
      }

      id = IdResources.channelLogo;
      ImageView channelLogo = rootView.findViewById(id);
      if (channelLogo == null) {
        break missingId;
      }

      id = IdResources.channelStatus;
      TextMedium9TextView channelStatus = rootView.findViewById(id);
      if (channelStatus == null) {
        break missingId;
      }

      id = IdResources.channelTitle;
      TitleStories14TextView channelTitle = rootView.findViewById(id);
      if (channelTitle == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a FrameLayout throws ClassCastException
      // only after the first five children have been found.
      FrameLayout container = (FrameLayout) rootView;

      id = IdResources.rightContainer;
      FrameLayout rightContainer = rootView.findViewById(id);
      if (rightContainer == null) {
        break missingId;
      }

      id = IdResources.unreadMessagesCounter;
      ImageView unreadMessagesCounter = rootView.findViewById(id);
      if (unreadMessagesCounter == null) {
        break missingId;
      }

      return new ViewChatChannelBinding((FrameLayout) rootView, channelArrow, channelBlock,
          channelLogo, channelStatus, channelTitle, container, rightContainer,
          unreadMessagesCounter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a chat channel row whose root is a FrameLayout. These are
 * the logo, the title, message and status texts, a ConstraintLayout data container, a FrameLayout
 * right container, and the image views chatUnreadMessagesCounter, chetChannelArrow and
 * chetChannelBlock. bind maps snake_case layout IDs such as chat_channel_logo onto these camelCase
 * fields, looks up nine children in order and throws on the first one that is absent. Once built,
 * the holder's fields are final.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemChatChannelBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView chatChannelLogo;

  @NonNull
  public final TextView chatChannelMessage;

  @NonNull
  public final TextView chatChannelStatus;

  @NonNull
  public final TextView chatChannelTitle;

  @NonNull
  public final ConstraintLayout chatDataContainer;

  @NonNull
  public final FrameLayout chatRightContainer;

  @NonNull
  public final ImageView chatUnreadMessagesCounter;

  @NonNull
  public final ImageView chetChannelArrow;

  @NonNull
  public final ImageView chetChannelBlock;

  /**
   * Stores each argument as is, with no null checks; when the holder is built through bind, each
   * view has been found beforehand.
   */
  public ItemChatChannelBinding(@NonNull FrameLayout rootView, @NonNull ImageView chatChannelLogo,
      @NonNull TextView chatChannelMessage, @NonNull TextView chatChannelStatus,
      @NonNull TextView chatChannelTitle, @NonNull ConstraintLayout chatDataContainer,
      @NonNull FrameLayout chatRightContainer, @NonNull ImageView chatUnreadMessagesCounter,
      @NonNull ImageView chetChannelArrow, @NonNull ImageView chetChannelBlock) {
    this.rootView = rootView;
    this.chatChannelLogo = chatChannelLogo;
    this.chatChannelMessage = chatChannelMessage;
    this.chatChannelStatus = chatChannelStatus;
    this.chatChannelTitle = chatChannelTitle;
    this.chatDataContainer = chatDataContainer;
    this.chatRightContainer = chatRightContainer;
    this.chatUnreadMessagesCounter = chatUnreadMessagesCounter;
    this.chetChannelArrow = chetChannelArrow;
    this.chetChannelBlock = chetChannelBlock;
  }

  /**
   * The return type is narrowed to FrameLayout so callers get the root with its concrete type.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChatChannelBinding bind(@NonNull View rootView) {
    int id;
    // id carries the most recently requested ID out of the block, so a break after the
    // chet_channel_arrow lookup, for instance, reports chet_channel_arrow rather than an earlier
    // view.
    missingId: {
      id = R.id.chat_channel_logo;
      ImageView chatChannelLogo = rootView.findViewById(id);
      if (chatChannelLogo == null) {
        break missingId;
      }

      id = R.id.chat_channel_message;
      TextView chatChannelMessage = rootView.findViewById(id);
      if (chatChannelMessage == null) {
        break missingId;
      }

      id = R.id.chat_channel_status;
      TextView chatChannelStatus = rootView.findViewById(id);
      if (chatChannelStatus == null) {
        break missingId;
      }

      id = R.id.chat_channel_title;
      TextView chatChannelTitle = rootView.findViewById(id);
      if (chatChannelTitle == null) {
        break missingId;
      }

      id = R.id.chat_data_container;
      ConstraintLayout chatDataContainer = rootView.findViewById(id);
      if (chatDataContainer == null) {
        break missingId;
      }

      id = R.id.chat_right_container;
      FrameLayout chatRightContainer = rootView.findViewById(id);
      if (chatRightContainer == null) {
        break missingId;
      }

      id = R.id.chat_unread_messages_counter;
      ImageView chatUnreadMessagesCounter = rootView.findViewById(id);
      if (chatUnreadMessagesCounter == null) {
        break missingId;
      }

      id = R.id.chet_channel_arrow;
      ImageView chetChannelArrow = rootView.findViewById(id);
      if (chetChannelArrow == null) {
        break missingId;
      }

      id = R.id.chet_channel_block;
      ImageView chetChannelBlock = rootView.findViewById(id);
      if (chetChannelBlock == null) {
        break missingId;
      }

      // The root passed to bind must itself be a FrameLayout; the cast fails with
      // ClassCastException otherwise, even when all nine children exist.
      return new ItemChatChannelBinding((FrameLayout) rootView, chatChannelLogo, chatChannelMessage,
          chatChannelStatus, chatChannelTitle, chatDataContainer, chatRightContainer,
          chatUnreadMessagesCounter, chetChannelArrow, chetChannelBlock);
    }
    // Builds the error text from the resource name of the failed ID; for example, the message ends
    // in id/chat_channel_status when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a lighter received-message chat item whose status area and sign button are FrameLayouts,
 * with an info-message text, a status icon and title, and the usual body, sender, progress and
 * timestamp views. bind looks up thirteen ids under the given root in a fixed order and passes
 * them to the constructor. Unlike the other bindings nearby, it has no nested stub binding. The
 * first absent child ends bind with an error naming its id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemWidgetReceivedLightBinding implements ViewBinding {
  /**
   * The same view bind received, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView chatWidgetInfoMessage;

  @NonNull
  public final LinearLayout chatWidgetMainContainer;

  /**
   * A FrameLayout here, so bind's cast needs the layout's chat_widget_sign_button to be that class
   * or a subclass.
   */
  @NonNull
  public final FrameLayout chatWidgetSignButton;

  @NonNull
  public final TextView chatWidgetSignButtonText;

  /**
   * Typed as FrameLayout, whereas the deeplink binding types a view of the same id name as
   * LinearLayout. Each binding's cast matches only its own layout.
   */
  @NonNull
  public final FrameLayout chatWidgetStatusContainer;

  @NonNull
  public final ImageView chatWidgetStatusIcon;

  @NonNull
  public final TextView chatWidgetStatusTitle;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ProgressBar sendingMsg;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Stores the fourteen references as given; presence and type are checked only in bind.
   */
  public ItemWidgetReceivedLightBinding(@NonNull LinearLayout rootView,
      @NonNull TextView chatWidgetInfoMessage, @NonNull LinearLayout chatWidgetMainContainer,
      @NonNull FrameLayout chatWidgetSignButton, @NonNull TextView chatWidgetSignButtonText,
      @NonNull FrameLayout chatWidgetStatusContainer, @NonNull ImageView chatWidgetStatusIcon,
      @NonNull TextView chatWidgetStatusTitle, @NonNull LinearLayout messageBody,
      @NonNull TextView senderName, @NonNull ProgressBar sendingMsg,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.chatWidgetInfoMessage = chatWidgetInfoMessage;
    this.chatWidgetMainContainer = chatWidgetMainContainer;
    this.chatWidgetSignButton = chatWidgetSignButton;
    this.chatWidgetSignButtonText = chatWidgetSignButtonText;
    this.chatWidgetStatusContainer = chatWidgetStatusContainer;
    this.chatWidgetStatusIcon = chatWidgetStatusIcon;
    this.chatWidgetStatusTitle = chatWidgetStatusTitle;
    this.messageBody = messageBody;
    this.senderName = senderName;
    this.sendingMsg = sendingMsg;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup uses findViewById over rootView and its descendants, then casts to the field type.
   * A view of the wrong class under a matching id throws ClassCastException rather than the
   * missing-view error.
   */
  @NonNull
  public static ItemWidgetReceivedLightBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // A null lookup leaves this block with id still holding the id that failed, and skips
    // construction.
    missingId: {
      id = R.id.chat_widget_info_message;
      TextView chatWidgetInfoMessage = (TextView) rootView.findViewById(id);
      if (chatWidgetInfoMessage == null) {
        break missingId;
      }

      id = R.id.chat_widget_main_container;
      LinearLayout chatWidgetMainContainer = (LinearLayout) rootView.findViewById(id);
      if (chatWidgetMainContainer == null) {
        break missingId;
      }

      id = R.id.chat_widget_sign_button;
      // This cast and the one for chat_widget_status_container expect FrameLayout, so swapping
      // either for a LinearLayout in the layout would throw here.
      FrameLayout chatWidgetSignButton = (FrameLayout) rootView.findViewById(id);
      if (chatWidgetSignButton == null) {
        break missingId;
      }

      id = R.id.chat_widget_sign_button_text;
      TextView chatWidgetSignButtonText = (TextView) rootView.findViewById(id);
      if (chatWidgetSignButtonText == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_container;
      FrameLayout chatWidgetStatusContainer = (FrameLayout) rootView.findViewById(id);
      if (chatWidgetStatusContainer == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_icon;
      ImageView chatWidgetStatusIcon = (ImageView) rootView.findViewById(id);
      if (chatWidgetStatusIcon == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_title;
      TextView chatWidgetStatusTitle = (TextView) rootView.findViewById(id);
      if (chatWidgetStatusTitle == null) {
        break missingId;
      }

      id = R.id.message_body;
      LinearLayout messageBody = (LinearLayout) rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = (TextView) rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sending_msg;
      ProgressBar sendingMsg = (ProgressBar) rootView.findViewById(id);
      if (sendingMsg == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      // textMessageBody is a TextView in this binding, while messageBody above is its LinearLayout
      // container; the two come from different ids.
      TextView textMessageBody = (TextView) rootView.findViewById(id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = (TextView) rootView.findViewById(id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = (TextView) rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      // With no nested binding, all thirteen children are plain views, and the root is cast to
      // LinearLayout only after every one of them is found.
      return new ItemWidgetReceivedLightBinding((LinearLayout) rootView, chatWidgetInfoMessage,
          chatWidgetMainContainer, chatWidgetSignButton, chatWidgetSignButtonText,
          chatWidgetStatusContainer, chatWidgetStatusIcon, chatWidgetStatusTitle, messageBody,
          senderName, sendingMsg, textMessageBody, textMessageDate, textMessageTime);
    }
    // Converts the failing numeric id to its resource name, so a missing status icon yields a
    // message ending in id/chat_widget_status_icon.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller either gets a fully populated binding or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

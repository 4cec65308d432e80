/*
 * Holds direct references to the seventeen views of a received trading-widget chat item, so
 * callers can reach them without repeated lookups. The static bind method is the entry point. It
 * resolves each child by resource id under an already-inflated root, stops at the first one it
 * cannot find and reports that id by name. Otherwise it passes all the views to the constructor.
 * getRoot returns the same object that bind was given, so that root must be a LinearLayout or the
 * final cast fails.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class ItemWidgetReceivedTradingBinding implements ViewBinding {
  /**
   * The root that bind received, cast to LinearLayout; getRoot returns this exact object
   * unchanged.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chatWidgetDeletedIcon;

  @NonNull
  public final TextView chatWidgetInfoMessage;

  @NonNull
  public final LinearLayout chatWidgetMainContainer;

  @NonNull
  public final LinearLayout chatWidgetSignButton;

  @NonNull
  public final TextView chatWidgetSignButtonText;

  @NonNull
  public final LinearLayout chatWidgetStatusContainer;

  @NonNull
  public final TextView chatWidgetStatusTitle;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final TextView senderName;

  /**
   * The only ProgressBar among the bound views; like every other field it is final and assigned
   * once in the constructor.
   */
  @NonNull
  public final ProgressBar sendingMsg;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTime;

  @NonNull
  public final TextView widgetTradingInfo;

  @NonNull
  public final TextView widgetTradingName;

  @NonNull
  public final TextView widgetTradingTag;

  public ItemWidgetReceivedTradingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatWidgetDeletedIcon, @NonNull TextView chatWidgetInfoMessage,
      @NonNull LinearLayout chatWidgetMainContainer, @NonNull LinearLayout chatWidgetSignButton,
      @NonNull TextView chatWidgetSignButtonText, @NonNull LinearLayout chatWidgetStatusContainer,
      @NonNull TextView chatWidgetStatusTitle, @NonNull LinearLayout messageBody,
      @NonNull TextView senderName, @NonNull ProgressBar sendingMsg,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTime, @NonNull TextView widgetTradingInfo,
      @NonNull TextView widgetTradingName, @NonNull TextView widgetTradingTag) {
    this.rootView = rootView;
    this.chatWidgetDeletedIcon = chatWidgetDeletedIcon;
    this.chatWidgetInfoMessage = chatWidgetInfoMessage;
    this.chatWidgetMainContainer = chatWidgetMainContainer;
    this.chatWidgetSignButton = chatWidgetSignButton;
    this.chatWidgetSignButtonText = chatWidgetSignButtonText;
    this.chatWidgetStatusContainer = chatWidgetStatusContainer;
    this.chatWidgetStatusTitle = chatWidgetStatusTitle;
    this.messageBody = messageBody;
    this.senderName = senderName;
    this.sendingMsg = sendingMsg;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
    this.widgetTradingInfo = widgetTradingInfo;
    this.widgetTradingName = widgetTradingName;
    this.widgetTradingTag = widgetTradingTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup first writes the resource id into id and then searches rootView and its
   * descendants. A null result breaks out of the missingId block, so id still holds the id that
   * failed. Lookups run in a fixed order, so when several views are missing only the earliest in
   * this sequence is named. For example, if both sender_name and widget_trading_tag are absent,
   * the search stops at sender_name, the ninth lookup, and only that name is reported.
   */
  @NonNull
  public static ItemWidgetReceivedTradingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chat_widget_deleted_icon;
      ImageView chatWidgetDeletedIcon = rootView.findViewById(id);
      if (chatWidgetDeletedIcon == null) {
        break missingId;
      }

      id = R.id.chat_widget_info_message;
      TextView chatWidgetInfoMessage = rootView.findViewById(id);
      if (chatWidgetInfoMessage == null) {
        break missingId;
      }

      id = R.id.chat_widget_main_container;
      LinearLayout chatWidgetMainContainer = rootView.findViewById(id);
      if (chatWidgetMainContainer == null) {
        break missingId;
      }

      id = R.id.chat_widget_sign_button;
      LinearLayout chatWidgetSignButton = rootView.findViewById(id);
      if (chatWidgetSignButton == null) {
        break missingId;
      }

      id = R.id.chat_widget_sign_button_text;
      TextView chatWidgetSignButtonText = rootView.findViewById(id);
      if (chatWidgetSignButtonText == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_container;
      LinearLayout chatWidgetStatusContainer = rootView.findViewById(id);
      if (chatWidgetStatusContainer == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_title;
      TextView chatWidgetStatusTitle = rootView.findViewById(id);
      if (chatWidgetStatusTitle == null) {
        break missingId;
      }

      id = R.id.message_body;
      LinearLayout messageBody = rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.sender_name;
      TextView senderName = rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sending_msg;
      ProgressBar sendingMsg = rootView.findViewById(id);
      if (sendingMsg == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = rootView.findViewById(id);
      if (textMessageBody == null) {
        break missingId;
      }

      id = R.id.text_message_date;
      TextView textMessageDate = rootView.findViewById(id);
      if (textMessageDate == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      id = R.id.widget_trading_info;
      TextView widgetTradingInfo = rootView.findViewById(id);
      if (widgetTradingInfo == null) {
        break missingId;
      }

      id = R.id.widget_trading_name;
      TextView widgetTradingName = rootView.findViewById(id);
      if (widgetTradingName == null) {
        break missingId;
      }

      id = R.id.widget_trading_tag;
      TextView widgetTradingTag = rootView.findViewById(id);
      if (widgetTradingTag == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups found a view. The cast to LinearLayout happens here,
      // after the searches, so a root of another type passes every lookup and then fails with
      // ClassCastException.
      return new ItemWidgetReceivedTradingBinding((LinearLayout) rootView, chatWidgetDeletedIcon,
          chatWidgetInfoMessage, chatWidgetMainContainer, chatWidgetSignButton,
          chatWidgetSignButtonText, chatWidgetStatusContainer, chatWidgetStatusTitle, messageBody,
          senderName, sendingMsg, textMessageBody, textMessageDate, textMessageTime,
          widgetTradingInfo, widgetTradingName, widgetTradingTag);
    }
    // Runs only after a break. getResourceName turns the integer id into its full
    // package:type/entry name, so the message names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view as a NullPointerException, with the resolved name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

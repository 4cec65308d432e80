/*
 * Binds a received trading form message, exposing two LinearLayout groups for its buttons and
 * options alongside the body, sender, progress and timestamp views. bind looks up ten ids under
 * the given root in a fixed order and wraps the widget_stub_message sub-view in an
 * ItemWidgetStubMessageTradingBinding. It then builds the instance with the root cast to
 * LinearLayout. The first absent child stops the process with an error naming its id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemWidgetFormReceivedTradingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout chatWidgetMainContainer;

  @NonNull
  public final LinearLayout messageBody;

  /**
   * A container typed as LinearLayout; bind's cast requires the layout to use that class or a
   * subclass under message_buttons_group.
   */
  @NonNull
  public final LinearLayout messageButtonsGroup;

  /**
   * Also a LinearLayout container, found under message_options_group.
   */
  @NonNull
  public final LinearLayout messageOptionsGroup;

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
   * A nested binding rather than a view, built by passing the widget_stub_message sub-view to
   * ItemWidgetStubMessageTradingBinding.bind.
   */
  @NonNull
  public final ItemWidgetStubMessageTradingBinding widgetStubMessage;

  /**
   * Assigns the references unchanged; bind is what guarantees each is present and of the right
   * type.
   */
  public ItemWidgetFormReceivedTradingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chatWidgetMainContainer, @NonNull LinearLayout messageBody,
      @NonNull LinearLayout messageButtonsGroup, @NonNull LinearLayout messageOptionsGroup,
      @NonNull TextView senderName, @NonNull ProgressBar sendingMsg,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTime,
      @NonNull ItemWidgetStubMessageTradingBinding widgetStubMessage) {
    this.rootView = rootView;
    this.chatWidgetMainContainer = chatWidgetMainContainer;
    this.messageBody = messageBody;
    this.messageButtonsGroup = messageButtonsGroup;
    this.messageOptionsGroup = messageOptionsGroup;
    this.senderName = senderName;
    this.sendingMsg = sendingMsg;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
    this.widgetStubMessage = widgetStubMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * findViewById searches the root and its descendants for each id, and every result is cast to
   * its field type. A wrong-class view under a matching id throws ClassCastException instead of
   * the missing-view error.
   */
  @NonNull
  public static ItemWidgetFormReceivedTradingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Every failed lookup leaves this block with id still set to the id that returned null,
    // skipping construction.
    missingId: {
      id = R.id.chat_widget_main_container;
      LinearLayout chatWidgetMainContainer = (LinearLayout) rootView.findViewById(id);
      if (chatWidgetMainContainer == null) {
        break missingId;
      }

      id = R.id.message_body;
      LinearLayout messageBody = (LinearLayout) rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.message_buttons_group;
      LinearLayout messageButtonsGroup = (LinearLayout) rootView.findViewById(id);
      if (messageButtonsGroup == null) {
        break missingId;
      }

      id = R.id.message_options_group;
      LinearLayout messageOptionsGroup = (LinearLayout) rootView.findViewById(id);
      if (messageOptionsGroup == null) {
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

      id = R.id.widget_stub_message;
      // Kept as a plain View because only the nested binding built from it is stored.
      View widgetStubMessage = rootView.findViewById(id);
      if (widgetStubMessage == null) {
        break missingId;
      }
      // This is the last step before construction, so it runs only when all nine earlier lookups
      // have succeeded.
      ItemWidgetStubMessageTradingBinding binding_widgetStubMessage = ItemWidgetStubMessageTradingBinding.bind(widgetStubMessage);

      // The root is cast to LinearLayout here, after every child has been found.
      return new ItemWidgetFormReceivedTradingBinding((LinearLayout) rootView,
          chatWidgetMainContainer, messageBody, messageButtonsGroup, messageOptionsGroup,
          senderName, sendingMsg, textMessageBody, textMessageDate, textMessageTime,
          binding_widgetStubMessage);
    }
    // getResourceName gives the readable resource name of the failing id, for example one ending
    // in id/message_options_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

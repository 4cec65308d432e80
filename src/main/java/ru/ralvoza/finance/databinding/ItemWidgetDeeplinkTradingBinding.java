/*
 * Binds the child views of a trading-style deeplink chat item to typed final fields. bind looks up
 * thirteen ids under the given root in a fixed order. One of them is the app's ActionButtonWidget,
 * and the widget_stub_message sub-view is wrapped in an ItemWidgetStubMessageTradingBinding. The
 * collected references go to the constructor, and getRoot returns the root the instance was built
 * from. Unlike the support variant, one lookup follows the nested bind.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.chat.ActionButtonWidget;
import ru.ralvoza.financeapp.R;

public final class ItemWidgetDeeplinkTradingBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chatWidgetIcon;

  @NonNull
  public final LinearLayout chatWidgetMainContainer;

  @NonNull
  public final LinearLayout chatWidgetStatusContainer;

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
   * Typed as the app's own ActionButtonWidget, so the layout must place that class or a subclass
   * under widget_action_button for bind's cast to succeed.
   */
  @NonNull
  public final ActionButtonWidget widgetActionButton;

  /**
   * A nested binding built from the widget_stub_message sub-view, giving access to the stub's
   * children through this field.
   */
  @NonNull
  public final ItemWidgetStubMessageTradingBinding widgetStubMessage;

  @NonNull
  public final TextView widgetTradingName;

  /**
   * Only assigns the references it is given; all checking of presence and type happens in bind
   * before this is called.
   */
  public ItemWidgetDeeplinkTradingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatWidgetIcon, @NonNull LinearLayout chatWidgetMainContainer,
      @NonNull LinearLayout chatWidgetStatusContainer, @NonNull LinearLayout messageBody,
      @NonNull TextView senderName, @NonNull ProgressBar sendingMsg,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTime, @NonNull ActionButtonWidget widgetActionButton,
      @NonNull ItemWidgetStubMessageTradingBinding widgetStubMessage,
      @NonNull TextView widgetTradingName) {
    this.rootView = rootView;
    this.chatWidgetIcon = chatWidgetIcon;
    this.chatWidgetMainContainer = chatWidgetMainContainer;
    this.chatWidgetStatusContainer = chatWidgetStatusContainer;
    this.messageBody = messageBody;
    this.senderName = senderName;
    this.sendingMsg = sendingMsg;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageTime = textMessageTime;
    this.widgetActionButton = widgetActionButton;
    this.widgetStubMessage = widgetStubMessage;
    this.widgetTradingName = widgetTradingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each child is found with findViewById and cast to its field type. A view of the wrong class
   * under a matching id throws ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ItemWidgetDeeplinkTradingBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // On any null lookup, control leaves this block with id set to the id that failed, skipping
    // the constructor call.
    missingId: {
      id = R.id.chat_widget_icon;
      ImageView chatWidgetIcon = (ImageView) rootView.findViewById(id);
      if (chatWidgetIcon == null) {
        break missingId;
      }

      id = R.id.chat_widget_main_container;
      LinearLayout chatWidgetMainContainer = (LinearLayout) rootView.findViewById(id);
      if (chatWidgetMainContainer == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_container;
      LinearLayout chatWidgetStatusContainer = (LinearLayout) rootView.findViewById(id);
      if (chatWidgetStatusContainer == null) {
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

      id = R.id.widget_action_button;
      // The cast to ActionButtonWidget is the only one here to an app-defined class; a plain
      // framework view under this id would fail at this point.
      ActionButtonWidget widgetActionButton = (ActionButtonWidget) rootView.findViewById(id);
      if (widgetActionButton == null) {
        break missingId;
      }

      id = R.id.widget_stub_message;
      View widgetStubMessage = rootView.findViewById(id);
      if (widgetStubMessage == null) {
        break missingId;
      }
      // The nested bind runs before widget_trading_name is checked, so anything it raises would
      // surface ahead of a missing trading-name view.
      ItemWidgetStubMessageTradingBinding binding_widgetStubMessage = ItemWidgetStubMessageTradingBinding.bind(widgetStubMessage);

      id = R.id.widget_trading_name;
      // The only lookup after the nested bind; if it fails, the nested binding just built is
      // discarded along with the other references.
      TextView widgetTradingName = (TextView) rootView.findViewById(id);
      if (widgetTradingName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only once every child has been found.
      return new ItemWidgetDeeplinkTradingBinding((LinearLayout) rootView, chatWidgetIcon,
          chatWidgetMainContainer, chatWidgetStatusContainer, messageBody, senderName, sendingMsg,
          textMessageBody, textMessageDate, textMessageTime, widgetActionButton,
          binding_widgetStubMessage, widgetTradingName);
    }
    // Converts the failing numeric id into its resource name for the message, for example one
    // ending in id/widget_trading_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

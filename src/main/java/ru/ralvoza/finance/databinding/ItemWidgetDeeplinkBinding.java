/*
 * Binds the child views of a deeplink chat-item layout to typed final fields, so callers reach
 * each view through one object instead of repeated lookups. The static bind method searches twelve
 * ids under a given root in a fixed order. It hands the widget_stub_message sub-view to
 * ItemWidgetStubMessageSupportBinding.bind for a nested binding, then passes every reference to
 * the constructor. The instance keeps only these references and never reassigns them.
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

public final class ItemWidgetDeeplinkBinding implements ViewBinding {
  /**
   * The root view that bind received, cast to LinearLayout; getRoot returns this same object.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView chatWidgetIcon;

  @NonNull
  public final TextView chatWidgetSignButtonText;

  @NonNull
  public final LinearLayout chatWidgetStatusContainer;

  @NonNull
  public final LinearLayout deeplinkActionButton;

  @NonNull
  public final TextView deeplinkDescription;

  @NonNull
  public final TextView deeplinkTitle;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ProgressBar sendingMsg;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Held as a nested binding over the widget_stub_message sub-view rather than as a single view,
   * so the stub's own children are reached through this object.
   */
  @NonNull
  public final ItemWidgetStubMessageSupportBinding widgetStubMessage;

  /**
   * Stores each reference as given, with no lookup or null check of its own; bind is the path that
   * confirms every view exists before calling it.
   */
  public ItemWidgetDeeplinkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView chatWidgetIcon, @NonNull TextView chatWidgetSignButtonText,
      @NonNull LinearLayout chatWidgetStatusContainer, @NonNull LinearLayout deeplinkActionButton,
      @NonNull TextView deeplinkDescription, @NonNull TextView deeplinkTitle,
      @NonNull LinearLayout messageBody, @NonNull TextView senderName,
      @NonNull ProgressBar sendingMsg, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTime,
      @NonNull ItemWidgetStubMessageSupportBinding widgetStubMessage) {
    this.rootView = rootView;
    this.chatWidgetIcon = chatWidgetIcon;
    this.chatWidgetSignButtonText = chatWidgetSignButtonText;
    this.chatWidgetStatusContainer = chatWidgetStatusContainer;
    this.deeplinkActionButton = deeplinkActionButton;
    this.deeplinkDescription = deeplinkDescription;
    this.deeplinkTitle = deeplinkTitle;
    this.messageBody = messageBody;
    this.senderName = senderName;
    this.sendingMsg = sendingMsg;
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
   * Each findViewById searches rootView and its descendants, and the result is cast to the field's
   * type. A view found under the right id but of another class makes its cast throw
   * ClassCastException instead of the missing-view error below.
   */
  @NonNull
  public static ItemWidgetDeeplinkBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // A failed lookup jumps past the constructor call to the error code after this block; id still
    // holds the id of that lookup, the one that came back null.
    missingId: {
      id = R.id.chat_widget_icon;
      ImageView chatWidgetIcon = (ImageView) rootView.findViewById(id);
      if (chatWidgetIcon == null) {
        break missingId;
      }

      id = R.id.chat_widget_sign_button_text;
      TextView chatWidgetSignButtonText = (TextView) rootView.findViewById(id);
      if (chatWidgetSignButtonText == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_container;
      LinearLayout chatWidgetStatusContainer = (LinearLayout) rootView.findViewById(id);
      if (chatWidgetStatusContainer == null) {
        break missingId;
      }

      id = R.id.deeplink_action_button;
      LinearLayout deeplinkActionButton = (LinearLayout) rootView.findViewById(id);
      if (deeplinkActionButton == null) {
        break missingId;
      }

      id = R.id.deeplink_description;
      TextView deeplinkDescription = (TextView) rootView.findViewById(id);
      if (deeplinkDescription == null) {
        break missingId;
      }

      id = R.id.deeplink_title;
      TextView deeplinkTitle = (TextView) rootView.findViewById(id);
      if (deeplinkTitle == null) {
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
      // Kept as a plain View because it is not stored directly; it becomes the root handed to the
      // nested bind on the next line.
      View widgetStubMessage = rootView.findViewById(id);
      if (widgetStubMessage == null) {
        break missingId;
      }
      // The nested bind runs only after every earlier lookup in this method has succeeded, so a
      // missing view earlier in the list is reported before the stub is examined.
      ItemWidgetStubMessageSupportBinding binding_widgetStubMessage = ItemWidgetStubMessageSupportBinding.bind(widgetStubMessage);

      // The root is cast only here, after all children are found, so a root that is not a
      // LinearLayout surfaces only when the layout is otherwise complete.
      return new ItemWidgetDeeplinkBinding((LinearLayout) rootView, chatWidgetIcon,
          chatWidgetSignButtonText, chatWidgetStatusContainer, deeplinkActionButton,
          deeplinkDescription, deeplinkTitle, messageBody, senderName, sendingMsg, textMessageDate,
          textMessageTime, binding_widgetStubMessage);
    }
    // getResourceName turns the numeric id back into its resource name, so a failed sender_name
    // lookup gives a message ending in id/sender_name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

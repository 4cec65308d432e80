/*
 * Wraps a LinearLayout root with five children found by ID. It is built through bind, which either
 * returns a binding holding all five or throws, naming the first one that is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemMessageReceivedDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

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
   * Stores the six references as given; it does not look anything up or check for null.
   */
  public ItemMessageReceivedDarkBinding(@NonNull LinearLayout rootView,
      @NonNull TextView senderName, @NonNull ProgressBar sendingMsg,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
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

  @NonNull
  public static ItemMessageReceivedDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // sender_name is searched first, so a layout without it fails here regardless of the other
      // four IDs.
      id = R.id.sender_name;
      TextView senderName = (TextView) rootView.findViewById(id);
      if (senderName == null) {
        break missingId;
      }

      id = R.id.sending_msg;
      // The cast requires the view under sending_msg to be a ProgressBar or a subclass; anything
      // else throws ClassCastException.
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

      // Reached only when all five lookups returned views. The cast of the root to LinearLayout
      // can still throw at this point.
      return new ItemMessageReceivedDarkBinding((LinearLayout) rootView, senderName, sendingMsg,
          textMessageBody, textMessageDate, textMessageTime);
    }
    // id still holds the ID of the failed lookup, and getResourceName turns it into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

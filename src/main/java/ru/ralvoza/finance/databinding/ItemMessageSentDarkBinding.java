/*
 * Holds a LinearLayout root plus a progress bar and three text views found by ID. bind builds it
 * only when all four exist, and getRoot returns the root it was given.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemMessageSentDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ProgressBar sendingMsg;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Assigns all five references without checking them; bind is what ensures that none is null.
   */
  public ItemMessageSentDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar sendingMsg, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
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
  public static ItemMessageSentDarkBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order sending_msg, body, date, time. The first absent one ends the block
    // and is the one named in the exception.
    missingId: {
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

      // The root is cast to LinearLayout only here, after the four child lookups, so a mismatched
      // root fails after those searches rather than before them.
      return new ItemMessageSentDarkBinding((LinearLayout) rootView, sendingMsg, textMessageBody,
          textMessageDate, textMessageTime);
    }
    // getResourceName converts the integer in id into a name such as package:id/text_message_time
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

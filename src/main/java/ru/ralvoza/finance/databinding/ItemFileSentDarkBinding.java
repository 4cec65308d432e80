/*
 * Gives typed, final references to a LinearLayout root and the eleven views under it, so callers
 * read them as fields instead of searching for them each time. The static bind finds every child
 * by ID in a fixed order and calls the constructor only after all eleven lookups succeed;
 * otherwise it throws, naming the first missing ID. getRoot returns the same root object that bind
 * received, so a binding describes one inflated view tree for its whole life.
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

import ru.ralvoza.finance.view.CustomImageView;
import ru.ralvoza.finance.widgets.CircleProgressBar;
import ru.ralvoza.financeapp.R;

public final class ItemFileSentDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView attachedFileIcon;

  @NonNull
  public final CustomImageView attachedImage;

  @NonNull
  public final FrameLayout attachedImageContainer;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final CircleProgressBar sendingCircleFile;

  @NonNull
  public final CircleProgressBar sendingCircleImage;

  @NonNull
  public final ProgressBar sendingMsg;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageMetadata;

  @NonNull
  public final TextView textMessageTime;

  public ItemFileSentDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachedFileIcon, @NonNull CustomImageView attachedImage,
      @NonNull FrameLayout attachedImageContainer, @NonNull LinearLayout messageBody,
      @NonNull CircleProgressBar sendingCircleFile, @NonNull CircleProgressBar sendingCircleImage,
      @NonNull ProgressBar sendingMsg, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageMetadata,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.attachedFileIcon = attachedFileIcon;
    this.attachedImage = attachedImage;
    this.attachedImageContainer = attachedImageContainer;
    this.messageBody = messageBody;
    this.sendingCircleFile = sendingCircleFile;
    this.sendingCircleImage = sendingCircleImage;
    this.sendingMsg = sendingMsg;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageMetadata = textMessageMetadata;
    this.textMessageTime = textMessageTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileSentDarkBinding bind(@NonNull View rootView) {
    // Assigned before each lookup, so after a break it still holds the ID whose search returned
    // null. The compiler accepts its use below because every break follows an assignment.
    int id;
    missingId: {
      id = R.id.attached_file_icon;
      // findViewById checks the root and all its descendants. A match of the wrong type throws
      // ClassCastException here instead of reaching the missing-ID path.
      ImageView attachedFileIcon = (ImageView) rootView.findViewById(id);
      if (attachedFileIcon == null) {
        break missingId;
      }

      id = R.id.attached_image;
      CustomImageView attachedImage = (CustomImageView) rootView.findViewById(id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.attached_image_container;
      FrameLayout attachedImageContainer = (FrameLayout) rootView.findViewById(id);
      if (attachedImageContainer == null) {
        break missingId;
      }

      id = R.id.message_body;
      LinearLayout messageBody = (LinearLayout) rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.sending_circle_file;
      CircleProgressBar sendingCircleFile = (CircleProgressBar) rootView.findViewById(id);
      if (sendingCircleFile == null) {
        break missingId;
      }

      id = R.id.sending_circle_image;
      CircleProgressBar sendingCircleImage = (CircleProgressBar) rootView.findViewById(id);
      if (sendingCircleImage == null) {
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

      id = R.id.text_message_metadata;
      TextView textMessageMetadata = (TextView) rootView.findViewById(id);
      if (textMessageMetadata == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = (TextView) rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The root is cast only after every child is found, so a root that is not a LinearLayout
      // fails with ClassCastException rather than with a missing-ID message.
      return new ItemFileSentDarkBinding((LinearLayout) rootView, attachedFileIcon, attachedImage,
          attachedImageContainer, messageBody, sendingCircleFile, sendingCircleImage, sendingMsg,
          textMessageBody, textMessageDate, textMessageMetadata, textMessageTime);
    }
    // Example: if text_message_date and text_message_time are both absent, the break happens at
    // text_message_date. getResourceName turns that ID into a name of the form
    // package:id/text_message_date, and only that ID is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of a received message item whose root is a LinearLayout.
 * These are the attached file icon and image, the image container, the message body layout, the
 * sender name, two progress bars, and four text views for body, date, metadata and time. bind
 * resolves eleven children by ID in a fixed order and builds the holder only when all are found;
 * the first missing one aborts with a NullPointerException that names it. The fields are final and
 * set once by the constructor.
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

public final class ItemFileReceivedDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView attachedFileIcon;

  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final FrameLayout attachedImageContainer;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ProgressBar sendingFileProgress;

  /**
   * This field is filled from R.id.sending_msg, so the view to look for in the layout carries that
   * ID rather than one matching the field name.
   */
  @NonNull
  public final ProgressBar sendingProgress;

  @NonNull
  public final TextView textMessageBody;

  @NonNull
  public final TextView textMessageDate;

  @NonNull
  public final TextView textMessageMetadata;

  @NonNull
  public final TextView textMessageTime;

  /**
   * Takes the root plus eleven children in the same order bind looks them up, and stores them
   * without checks.
   */
  public ItemFileReceivedDarkBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachedFileIcon, @NonNull ImageView attachedImage,
      @NonNull FrameLayout attachedImageContainer, @NonNull LinearLayout messageBody,
      @NonNull TextView senderName, @NonNull ProgressBar sendingFileProgress,
      @NonNull ProgressBar sendingProgress, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageMetadata,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.attachedFileIcon = attachedFileIcon;
    this.attachedImage = attachedImage;
    this.attachedImageContainer = attachedImageContainer;
    this.messageBody = messageBody;
    this.senderName = senderName;
    this.sendingFileProgress = sendingFileProgress;
    this.sendingProgress = sendingProgress;
    this.textMessageBody = textMessageBody;
    this.textMessageDate = textMessageDate;
    this.textMessageMetadata = textMessageMetadata;
    this.textMessageTime = textMessageTime;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileReceivedDarkBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to the ID just tried; for example, if
    // sender_name is missing, the four lookups before it succeeded and the error names
    // sender_name.
    missingId: {
      id = R.id.attached_file_icon;
      ImageView attachedFileIcon = rootView.findViewById(id);
      if (attachedFileIcon == null) {
        break missingId;
      }

      id = R.id.attached_image;
      ImageView attachedImage = rootView.findViewById(id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.attached_image_container;
      FrameLayout attachedImageContainer = rootView.findViewById(id);
      if (attachedImageContainer == null) {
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

      id = R.id.sending_file_progress;
      ProgressBar sendingFileProgress = rootView.findViewById(id);
      if (sendingFileProgress == null) {
        break missingId;
      }

      id = R.id.sending_msg;
      ProgressBar sendingProgress = rootView.findViewById(id);
      if (sendingProgress == null) {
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

      id = R.id.text_message_metadata;
      TextView textMessageMetadata = rootView.findViewById(id);
      if (textMessageMetadata == null) {
        break missingId;
      }

      id = R.id.text_message_time;
      TextView textMessageTime = rootView.findViewById(id);
      if (textMessageTime == null) {
        break missingId;
      }

      // The cast requires rootView itself to be a LinearLayout; only the children were checked
      // above, so a different root type throws ClassCastException here.
      return new ItemFileReceivedDarkBinding((LinearLayout) rootView, attachedFileIcon,
          attachedImage, attachedImageContainer, messageBody, senderName, sendingFileProgress,
          sendingProgress, textMessageBody, textMessageDate, textMessageMetadata, textMessageTime);
    }
    // getResourceName converts the numeric ID into a readable name, such as one ending in
    // id/text_message_time, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

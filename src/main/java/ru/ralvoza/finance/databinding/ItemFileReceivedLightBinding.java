/*
 * Holds typed references to the views of a received message item with a LinearLayout root. These
 * are the attached file icon, image, image container and attachedImageTime text, the message body
 * layout, the sender name, two progress bars, and text views for body, date, metadata and time.
 * bind looks up twelve children by ID, mapping snake_case layout IDs onto these camelCase fields,
 * and builds the holder only if every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first ID not found.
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

public final class ItemFileReceivedLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView attachedFileIcon;

  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final FrameLayout attachedImageContainer;

  @NonNull
  public final TextView attachedImageTime;

  @NonNull
  public final LinearLayout messageBody;

  @NonNull
  public final TextView senderName;

  @NonNull
  public final ProgressBar sendingFileProgress;

  /**
   * Filled from R.id.sending_msg rather than an ID matching the field name, so that is the ID the
   * layout must keep for this view.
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
   * Parameters follow the lookup order used in bind; each is stored unchecked, so callers who
   * build the holder directly must pass real views.
   */
  public ItemFileReceivedLightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachedFileIcon, @NonNull ImageView attachedImage,
      @NonNull FrameLayout attachedImageContainer, @NonNull TextView attachedImageTime,
      @NonNull LinearLayout messageBody, @NonNull TextView senderName,
      @NonNull ProgressBar sendingFileProgress, @NonNull ProgressBar sendingProgress,
      @NonNull TextView textMessageBody, @NonNull TextView textMessageDate,
      @NonNull TextView textMessageMetadata, @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.attachedFileIcon = attachedFileIcon;
    this.attachedImage = attachedImage;
    this.attachedImageContainer = attachedImageContainer;
    this.attachedImageTime = attachedImageTime;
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
   * Returns rootView typed as LinearLayout, narrowing the ViewBinding return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFileReceivedLightBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first, so on a break it names the failed view; for example, if only
    // attached_image_time is absent, the first three lookups pass and the error names
    // attached_image_time.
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

      id = R.id.attached_image_time;
      TextView attachedImageTime = rootView.findViewById(id);
      if (attachedImageTime == null) {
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

      // Reached only when all twelve children exist; the root cast still throws ClassCastException
      // if the passed view is not a LinearLayout.
      return new ItemFileReceivedLightBinding((LinearLayout) rootView, attachedFileIcon,
          attachedImage, attachedImageContainer, attachedImageTime, messageBody, senderName,
          sendingFileProgress, sendingProgress, textMessageBody, textMessageDate,
          textMessageMetadata, textMessageTime);
    }
    // The resource name of the failed ID, such as one ending in id/message_body, is concatenated
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

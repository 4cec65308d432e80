/*
 * Holds final references to a LinearLayout root and eleven child views, and bind is the way to
 * build one from an inflated tree. bind looks the children up in a fixed order and throws at the
 * first ID that is absent; otherwise it passes all of them to the constructor, and getRoot returns
 * that root unchanged. Its set of IDs differs from the dark file binding: it adds
 * attached_image_time and sending_file_progress and expects attached_image to be only an
 * ImageView, so the two bind methods accept different layouts.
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

public final class ItemFileSentLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView attachedFileIcon;

  /**
   * Typed as a plain ImageView, so any ImageView subclass found under attached_image passes the
   * cast.
   */
  @NonNull
  public final ImageView attachedImage;

  @NonNull
  public final FrameLayout attachedImageContainer;

  @NonNull
  public final TextView attachedImageTime;

  @NonNull
  public final LinearLayout messageBody;

  /**
   * A missing sending_file_progress makes bind fail even when every other child of the root is
   * present.
   */
  @NonNull
  public final ProgressBar sendingFileProgress;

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

  /**
   * Assigns the fields without checks; bind is the path that guarantees every argument is
   * non-null.
   */
  public ItemFileSentLightBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView attachedFileIcon, @NonNull ImageView attachedImage,
      @NonNull FrameLayout attachedImageContainer, @NonNull TextView attachedImageTime,
      @NonNull LinearLayout messageBody, @NonNull ProgressBar sendingFileProgress,
      @NonNull ProgressBar sendingMsg, @NonNull TextView textMessageBody,
      @NonNull TextView textMessageDate, @NonNull TextView textMessageMetadata,
      @NonNull TextView textMessageTime) {
    this.rootView = rootView;
    this.attachedFileIcon = attachedFileIcon;
    this.attachedImage = attachedImage;
    this.attachedImageContainer = attachedImageContainer;
    this.attachedImageTime = attachedImageTime;
    this.messageBody = messageBody;
    this.sendingFileProgress = sendingFileProgress;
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
  public static ItemFileSentLightBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this block to the throw below. The only normal exit is the
    // return at its end.
    missingId: {
      id = R.id.attached_file_icon;
      ImageView attachedFileIcon = (ImageView) rootView.findViewById(id);
      if (attachedFileIcon == null) {
        break missingId;
      }

      id = R.id.attached_image;
      ImageView attachedImage = (ImageView) rootView.findViewById(id);
      if (attachedImage == null) {
        break missingId;
      }

      id = R.id.attached_image_container;
      FrameLayout attachedImageContainer = (FrameLayout) rootView.findViewById(id);
      if (attachedImageContainer == null) {
        break missingId;
      }

      // Checked fourth, so if both attached_image_time and message_body are missing, the error
      // names attached_image_time.
      id = R.id.attached_image_time;
      TextView attachedImageTime = (TextView) rootView.findViewById(id);
      if (attachedImageTime == null) {
        break missingId;
      }

      id = R.id.message_body;
      LinearLayout messageBody = (LinearLayout) rootView.findViewById(id);
      if (messageBody == null) {
        break missingId;
      }

      id = R.id.sending_file_progress;
      ProgressBar sendingFileProgress = (ProgressBar) rootView.findViewById(id);
      if (sendingFileProgress == null) {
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

      // Because the root is cast last, a wrong root type is detected only after all eleven child
      // IDs are found.
      return new ItemFileSentLightBinding((LinearLayout) rootView, attachedFileIcon, attachedImage,
          attachedImageContainer, attachedImageTime, messageBody, sendingFileProgress, sendingMsg,
          textMessageBody, textMessageDate, textMessageMetadata, textMessageTime);
    }
    // getResourceName maps the numeric ID held in id back to its resource name, so the message
    // reads "Missing required view with ID:" followed by a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a FrameLayout root to thirteen child views: images, a progress bar, several text views, a
 * plain View and a nested FrameLayout. bind looks them up one by one in the order of the
 * constructor parameters. It aborts at the first absent ID with a NullPointerException naming it,
 * and otherwise hands every reference to the constructor, which only stores them. Once built, the
 * binding gives typed access with no further lookups.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/**
 * Every field is final and set once in the constructor, so the references stay fixed for the
 * binding's lifetime; nothing here re-queries the view tree if views are later replaced.
 */
public final class ViewSigningBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final View cancelLine;

  @NonNull
  public final ImageView imageFailure;

  @NonNull
  public final ImageView imageSuccess;

  @NonNull
  public final ProgressBar progressBarWait;

  @NonNull
  public final TextView textViewCancel;

  @NonNull
  public final TextView textViewError;

  @NonNull
  public final TextView textViewFailure;

  @NonNull
  public final TextView textViewOk;

  @NonNull
  public final TextView textViewRetry;

  @NonNull
  public final TextView textViewSuccess;

  @NonNull
  public final ImageView toastImage;

  @NonNull
  public final FrameLayout vgToast;

  public ViewSigningBinding(@NonNull FrameLayout rootView, @NonNull ImageView background,
      @NonNull View cancelLine, @NonNull ImageView imageFailure, @NonNull ImageView imageSuccess,
      @NonNull ProgressBar progressBarWait, @NonNull TextView textViewCancel,
      @NonNull TextView textViewError, @NonNull TextView textViewFailure,
      @NonNull TextView textViewOk, @NonNull TextView textViewRetry,
      @NonNull TextView textViewSuccess, @NonNull ImageView toastImage,
      @NonNull FrameLayout vgToast) {
    this.rootView = rootView;
    this.background = background;
    this.cancelLine = cancelLine;
    this.imageFailure = imageFailure;
    this.imageSuccess = imageSuccess;
    this.progressBarWait = progressBarWait;
    this.textViewCancel = textViewCancel;
    this.textViewError = textViewError;
    this.textViewFailure = textViewFailure;
    this.textViewOk = textViewOk;
    this.textViewRetry = textViewRetry;
    this.textViewSuccess = textViewSuccess;
    this.toastImage = toastImage;
    this.vgToast = vgToast;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSigningBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read the last ID tried.
    int id;
    missingId: {
      id = R.id.background;
      // findViewById is generic, so assigning the result to ImageView casts it; a view with this
      // ID of another type throws ClassCastException here rather than being reported as missing.
      ImageView background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancelLine;
      View cancelLine = rootView.findViewById(id);
      if (cancelLine == null) {
        break missingId;
      }

      id = R.id.imageFailure;
      ImageView imageFailure = rootView.findViewById(id);
      if (imageFailure == null) {
        break missingId;
      }

      id = R.id.imageSuccess;
      ImageView imageSuccess = rootView.findViewById(id);
      if (imageSuccess == null) {
        break missingId;
      }

      id = R.id.progressBarWait;
      ProgressBar progressBarWait = rootView.findViewById(id);
      if (progressBarWait == null) {
        break missingId;
      }

      id = R.id.textViewCancel;
      TextView textViewCancel = rootView.findViewById(id);
      if (textViewCancel == null) {
        break missingId;
      }

      id = R.id.textViewError;
      TextView textViewError = rootView.findViewById(id);
      if (textViewError == null) {
        break missingId;
      }

      id = R.id.textViewFailure;
      TextView textViewFailure = rootView.findViewById(id);
      if (textViewFailure == null) {
        break missingId;
      }

      id = R.id.textViewOk;
      TextView textViewOk = rootView.findViewById(id);
      if (textViewOk == null) {
        break missingId;
      }

      id = R.id.textViewRetry;
      TextView textViewRetry = rootView.findViewById(id);
      if (textViewRetry == null) {
        break missingId;
      }

      id = R.id.textViewSuccess;
      TextView textViewSuccess = rootView.findViewById(id);
      if (textViewSuccess == null) {
        break missingId;
      }

      id = R.id.toastImage;
      ImageView toastImage = rootView.findViewById(id);
      if (toastImage == null) {
        break missingId;
      }

      id = R.id.vgToast;
      FrameLayout vgToast = rootView.findViewById(id);
      if (vgToast == null) {
        break missingId;
      }

      // The root is cast last; if it is not a FrameLayout this throws ClassCastException only
      // after all thirteen children were found.
      return new ViewSigningBinding((FrameLayout) rootView, background, cancelLine, imageFailure,
          imageSuccess, progressBarWait, textViewCancel, textViewError, textViewFailure, textViewOk,
          textViewRetry, textViewSuccess, toastImage, vgToast);
    }
    // Reached only by a break; getResourceName turns the numeric ID into its package:type/entry
    // name, e.g. a missing toast image gives a message ending in id/toastImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

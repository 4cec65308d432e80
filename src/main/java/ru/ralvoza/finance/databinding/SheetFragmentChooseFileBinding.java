/*
 * Binds a sheet with four ImageButton choices, account, camera, document and gallery, each with
 * its own title TextView, plus a FrameLayout cancel area under a LinearLayout root. bind takes an
 * already inflated view, looks the nine children up in alphabetical ID order with the root cast
 * after the second, and throws on the first child not found. rootView and rootLayout are the same
 * object, and getRoot returns it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentChooseFileBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton accountButton;

  @NonNull
  public final TextView accountButtonTitle;

  /**
   * Same instance as rootView, passed twice to the constructor.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final TextView cameraButtonTitle;

  @NonNull
  public final FrameLayout cancelButton;

  @NonNull
  public final ImageButton documentButton;

  @NonNull
  public final TextView documentButtonTitle;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final TextView galleryButtonTitle;

  public SheetFragmentChooseFileBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton accountButton, @NonNull TextView accountButtonTitle,
      @NonNull LinearLayout rootLayout, @NonNull ImageButton cameraButton,
      @NonNull TextView cameraButtonTitle, @NonNull FrameLayout cancelButton,
      @NonNull ImageButton documentButton, @NonNull TextView documentButtonTitle,
      @NonNull ImageButton galleryButton, @NonNull TextView galleryButtonTitle) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.accountButtonTitle = accountButtonTitle;
    this.rootLayout = rootLayout;
    this.cameraButton = cameraButton;
    this.cameraButtonTitle = cameraButtonTitle;
    this.cancelButton = cancelButton;
    this.documentButton = documentButton;
    this.documentButtonTitle = documentButtonTitle;
    this.galleryButton = galleryButton;
    this.galleryButtonTitle = galleryButtonTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentChooseFileBinding bind(@NonNull View rootView) {
    // Set before every lookup, so the break below leaves it at the first absent child, e.g.
    // R.id.camera_button_title when both account views and the camera button were found.
    int id;
    missingId: {
      id = R.id.account_button;
      ImageButton accountButton = rootView.findViewById(id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.account_button_title;
      TextView accountButtonTitle = rootView.findViewById(id);
      if (accountButtonTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, but only once both
      // account views were found; earlier misses take the missing-view path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.camera_button;
      ImageButton cameraButton = rootView.findViewById(id);
      if (cameraButton == null) {
        break missingId;
      }

      id = R.id.camera_button_title;
      TextView cameraButtonTitle = rootView.findViewById(id);
      if (cameraButtonTitle == null) {
        break missingId;
      }

      id = R.id.cancel_button;
      // cancel_button is read as a FrameLayout here, so a different view class under this ID
      // throws ClassCastException at this assignment.
      FrameLayout cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.document_button;
      ImageButton documentButton = rootView.findViewById(id);
      if (documentButton == null) {
        break missingId;
      }

      id = R.id.document_button_title;
      TextView documentButtonTitle = rootView.findViewById(id);
      if (documentButtonTitle == null) {
        break missingId;
      }

      id = R.id.gallery_button;
      ImageButton galleryButton = rootView.findViewById(id);
      if (galleryButton == null) {
        break missingId;
      }

      id = R.id.gallery_button_title;
      TextView galleryButtonTitle = rootView.findViewById(id);
      if (galleryButtonTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views, and the constructor simply stores each
      // reference.
      return new SheetFragmentChooseFileBinding((LinearLayout) rootView, accountButton,
          accountButtonTitle, rootLayout, cameraButton, cameraButtonTitle, cancelButton,
          documentButton, documentButtonTitle, galleryButton, galleryButtonTitle);
    }
    // Converts the failing int ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

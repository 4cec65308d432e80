/*
 * Binds the same set of views as the choose-file sheet binding, except that the cancel control is
 * an ActionButtonView rather than a FrameLayout. There are four ImageButton choices, account,
 * camera, document and gallery, each with a title TextView, under a LinearLayout root. bind runs
 * the same nine lookups in the same order on an already inflated view and throws on the first
 * child missing. rootLayout and rootView are one object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentChooseFileBlackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton accountButton;

  @NonNull
  public final TextView accountButtonTitle;

  /**
   * Alias of rootView rather than a separate child.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageButton cameraButton;

  @NonNull
  public final TextView cameraButtonTitle;

  @NonNull
  public final ActionButtonView cancelButton;

  @NonNull
  public final ImageButton documentButton;

  @NonNull
  public final TextView documentButtonTitle;

  @NonNull
  public final ImageButton galleryButton;

  @NonNull
  public final TextView galleryButtonTitle;

  public SheetFragmentChooseFileBlackBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton accountButton, @NonNull TextView accountButtonTitle,
      @NonNull LinearLayout rootLayout, @NonNull ImageButton cameraButton,
      @NonNull TextView cameraButtonTitle, @NonNull ActionButtonView cancelButton,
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
  public static SheetFragmentChooseFileBlackBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup, so after a break it names the first missing child, e.g.
    // R.id.account_button_title if only the account button was found.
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

      // The cast comes after the account lookups, so a wrong root type fails here only when both
      // account views exist; otherwise the missing-view message comes first.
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
      // A layout that has a FrameLayout or any other non-ActionButtonView under cancel_button
      // throws ClassCastException here, so this binding only fits a layout that uses
      // ActionButtonView for it.
      ActionButtonView cancelButton = rootView.findViewById(id);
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

      // Built only when every lookup found a view; the constructor stores the references without
      // further checks.
      return new SheetFragmentChooseFileBlackBinding((LinearLayout) rootView, accountButton,
          accountButtonTitle, rootLayout, cameraButton, cameraButtonTitle, cancelButton,
          documentButton, documentButtonTitle, galleryButton, galleryButtonTitle);
    }
    // getResourceName maps the int ID to its full name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

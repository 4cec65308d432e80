/*
 * Binds the file-preview screen's six child views, which cover image and PDF display, loading
 * state, refresh and the top and bottom toolbars, from an inflated FrameLayout root. bind looks
 * them up one by one in a set order, breaks out on the first null and throws with that ID's
 * resource name. It builds the binding only when all six are found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ru.ralvoza.finance.widgets.ToolbarStartTextTwoIcon;
import ru.ralvoza.finance.feature.common.view.TouchImageView;
import ru.ralvoza.financeapp.R;

public final class ActivityFilePreviewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TouchImageView imageView;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageView refreshButton;

  @NonNull
  public final ToolbarStartTextTwoIcon toolbarBottom;

  @NonNull
  public final ToolbarStartTextTwoIcon toolbarTop;

  public ActivityFilePreviewBinding(@NonNull FrameLayout rootView,
      @NonNull TouchImageView imageView, @NonNull PDFView pdfView,
      @NonNull ProgressBar progressBar, @NonNull ImageView refreshButton,
      @NonNull ToolbarStartTextTwoIcon toolbarBottom,
      @NonNull ToolbarStartTextTwoIcon toolbarTop) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.pdfView = pdfView;
    this.progressBar = progressBar;
    this.refreshButton = refreshButton;
    this.toolbarBottom = toolbarBottom;
    this.toolbarTop = toolbarTop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFilePreviewBinding bind(@NonNull View rootView) {
    // Holds the ID of the latest lookup, which is the missing one when the block is exited by
    // break.
    int id;
    missingId: {
      // Example of the order: a layout lacking both pdf_view and toolbar_top fails at pdf_view,
      // the second lookup, and the later IDs are never tried.
      id = R.id.image_view;
      TouchImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.refresh_button;
      ImageView refreshButton = rootView.findViewById(id);
      if (refreshButton == null) {
        break missingId;
      }

      id = R.id.toolbar_bottom;
      ToolbarStartTextTwoIcon toolbarBottom = rootView.findViewById(id);
      if (toolbarBottom == null) {
        break missingId;
      }

      id = R.id.toolbar_top;
      ToolbarStartTextTwoIcon toolbarTop = rootView.findViewById(id);
      if (toolbarTop == null) {
        break missingId;
      }

      // The root must be a FrameLayout. Otherwise this cast throws ClassCastException after all
      // lookups have passed.
      return new ActivityFilePreviewBinding((FrameLayout) rootView, imageView, pdfView, progressBar,
          refreshButton, toolbarBottom, toolbarTop);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

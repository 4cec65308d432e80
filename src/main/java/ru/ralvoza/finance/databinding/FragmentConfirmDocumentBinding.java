/*
 * Holds typed references to the views of a document-confirmation screen with a FrameLayout root: a
 * sign button, a progress bar, a swipe-refresh layout, a PDF viewer, a status bar and a toolbar.
 * The static bind method finds the six children by ID in order and passes them to the constructor.
 * The first missing child ends the search with a NullPointerException that names its resource ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.widgets.ColorStatusBarIconText;
import ru.ralvoza.financeapp.R;

public final class FragmentConfirmDocumentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ActionButtonView btnSignDocument;

  @NonNull
  public final ProgressBar confirmPushFragmentProgressbar;

  @NonNull
  public final SwipeRefreshLayout layoutSwipeRefresh;

  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ColorStatusBarIconText statusBar;

  @NonNull
  public final ToolbarTwoIconView2 toolbarDocumentConfirm;

  /**
   * Stores the arguments unchanged without any null check; bind is what ensures none is null.
   */
  public FragmentConfirmDocumentBinding(@NonNull FrameLayout rootView,
      @NonNull ActionButtonView btnSignDocument,
      @NonNull ProgressBar confirmPushFragmentProgressbar,
      @NonNull SwipeRefreshLayout layoutSwipeRefresh, @NonNull PDFView pdfView,
      @NonNull ColorStatusBarIconText statusBar,
      @NonNull ToolbarTwoIconView2 toolbarDocumentConfirm) {
    this.rootView = rootView;
    this.btnSignDocument = btnSignDocument;
    this.confirmPushFragmentProgressbar = confirmPushFragmentProgressbar;
    this.layoutSwipeRefresh = layoutSwipeRefresh;
    this.pdfView = pdfView;
    this.statusBar = statusBar;
    this.toolbarDocumentConfirm = toolbarDocumentConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmDocumentBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it identifies the missing view.
    int id;
    missingId: {
      // Several IDs here are snake_case, such as btn_sign_document, while the fields use camelCase
      // names; searching for a field name will not find its layout ID.
      id = R.id.btn_sign_document;
      ActionButtonView btnSignDocument = (ActionButtonView) rootView.findViewById(id);
      if (btnSignDocument == null) {
        break missingId;
      }

      id = R.id.confirmPushFragmentProgressbar;
      ProgressBar confirmPushFragmentProgressbar = (ProgressBar) rootView.findViewById(id);
      if (confirmPushFragmentProgressbar == null) {
        break missingId;
      }

      id = R.id.layoutSwipeRefresh;
      SwipeRefreshLayout layoutSwipeRefresh = (SwipeRefreshLayout) rootView.findViewById(id);
      if (layoutSwipeRefresh == null) {
        break missingId;
      }

      id = R.id.pdf_view;
      // Cast to PDFView, so a different view type under pdf_view throws ClassCastException instead
      // of reaching the null check.
      PDFView pdfView = (PDFView) rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      ColorStatusBarIconText statusBar = (ColorStatusBarIconText) rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.toolbar_document_confirm;
      ToolbarTwoIconView2 toolbarDocumentConfirm = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbarDocumentConfirm == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the root cast fails with ClassCastException if
      // the given view is not a FrameLayout.
      return new FragmentConfirmDocumentBinding((FrameLayout) rootView, btnSignDocument,
          confirmPushFragmentProgressbar, layoutSwipeRefresh, pdfView, statusBar,
          toolbarDocumentConfirm);
    }
    // The resource name has the form package:id/entry, for example ending in id/pdf_view when the
    // viewer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

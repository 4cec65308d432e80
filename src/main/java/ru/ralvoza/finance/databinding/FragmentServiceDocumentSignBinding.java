/*
 * Keeps typed references to the views of a ConstraintLayout-rooted layout: an action button, a
 * progress bar, a toolbar, a PDF viewer from the barteksc pdfviewer library and one plain view.
 * Static bind looks up each one by ID under the given root and constructs the binding only when
 * all five are present. Otherwise it throws a NullPointerException naming the first missing view.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentServiceDocumentSignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView buttonSign;

  @NonNull
  public final ProgressBar contentProgress;

  @NonNull
  public final ToolbarTwoIconView2 documentToolbar;

  /**
   * Declared as plain View, so it carries no subtype-specific API.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final PDFView viewTextPdf;

  public FragmentServiceDocumentSignBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView buttonSign, @NonNull ProgressBar contentProgress,
      @NonNull ToolbarTwoIconView2 documentToolbar, @NonNull View view1,
      @NonNull PDFView viewTextPdf) {
    this.rootView = rootView;
    this.buttonSign = buttonSign;
    this.contentProgress = contentProgress;
    this.documentToolbar = documentToolbar;
    this.view1 = view1;
    this.viewTextPdf = viewTextPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentServiceDocumentSignBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the block names the view that was missing.
    int id;
    missingId: {
      id = R.id.buttonSign;
      ActionButtonView buttonSign = rootView.findViewById(id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.contentProgress;
      ProgressBar contentProgress = rootView.findViewById(id);
      if (contentProgress == null) {
        break missingId;
      }

      id = R.id.documentToolbar;
      ToolbarTwoIconView2 documentToolbar = rootView.findViewById(id);
      if (documentToolbar == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewTextPdf;
      // The found view is assigned straight to PDFView. A view of another class under this ID
      // would fail here with ClassCastException rather than be reported as missing.
      PDFView viewTextPdf = rootView.findViewById(id);
      if (viewTextPdf == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new FragmentServiceDocumentSignBinding((ConstraintLayout) rootView, buttonSign,
          contentProgress, documentToolbar, view1, viewTextPdf);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

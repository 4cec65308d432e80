/*
 * Holds typed references into a FrameLayout-rooted hierarchy containing a PDFView from the
 * barteksc pdfviewer library, a ProgressBar, an EmptyDataStubView, a ToolbarTwoIconView2, a
 * ColorStatusBarIconText and an ActionButtonView. bind finds each of them by ID in order and
 * throws a NullPointerException naming the first absent one. Otherwise it casts the root and
 * builds the binding.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ColorStatusBarIconText;
import ru.ralvoza.financeapp.R;

public final class FragmentReport2Binding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final EmptyDataStubView layoutEmpty;

  /**
   * A PDFView from com.github.barteksc.pdfviewer. The layout must declare that class or a subclass
   * under R.id.pdfView, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final PDFView pdfView;

  @NonNull
  public final ProgressBar report2Progressbar;

  @NonNull
  public final ToolbarTwoIconView2 reportDetailToolbar;

  /**
   * Typed as the app's ColorStatusBarIconText and found under R.id.status_bar. Field names are the
   * camelCase form of the snake_case IDs.
   */
  @NonNull
  public final ColorStatusBarIconText statusBar;

  @NonNull
  public final ActionButtonView viewSignBtn;

  public FragmentReport2Binding(@NonNull FrameLayout rootView,
      @NonNull EmptyDataStubView layoutEmpty, @NonNull PDFView pdfView,
      @NonNull ProgressBar report2Progressbar, @NonNull ToolbarTwoIconView2 reportDetailToolbar,
      @NonNull ColorStatusBarIconText statusBar, @NonNull ActionButtonView viewSignBtn) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.pdfView = pdfView;
    this.report2Progressbar = report2Progressbar;
    this.reportDetailToolbar = reportDetailToolbar;
    this.statusBar = statusBar;
    this.viewSignBtn = viewSignBtn;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Expects rootView to be a FrameLayout containing every listed ID. No partial binding is ever
   * returned.
   */
  @NonNull
  public static FragmentReport2Binding bind(@NonNull View rootView) {
    int id;
    // A break from any failed lookup leaves id holding that lookup's ID and skips the rest,
    // including the constructor call.
    missingId: {
      id = R.id.layout_empty;
      EmptyDataStubView layoutEmpty = rootView.findViewById(id);
      if (layoutEmpty == null) {
        break missingId;
      }

      id = R.id.pdfView;
      PDFView pdfView = rootView.findViewById(id);
      if (pdfView == null) {
        break missingId;
      }

      id = R.id.report2Progressbar;
      ProgressBar report2Progressbar = rootView.findViewById(id);
      if (report2Progressbar == null) {
        break missingId;
      }

      id = R.id.report_detail_toolbar;
      ToolbarTwoIconView2 reportDetailToolbar = rootView.findViewById(id);
      if (reportDetailToolbar == null) {
        break missingId;
      }

      id = R.id.status_bar;
      ColorStatusBarIconText statusBar = rootView.findViewById(id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.view_sign_btn;
      ActionButtonView viewSignBtn = rootView.findViewById(id);
      if (viewSignBtn == null) {
        break missingId;
      }

      // This cast runs only after every lookup succeeded, so a non-FrameLayout root throws
      // ClassCastException here.
      return new FragmentReport2Binding((FrameLayout) rootView, layoutEmpty, pdfView,
          report2Progressbar, reportDetailToolbar, statusBar, viewSignBtn);
    }
    // Example: if report_detail_toolbar is absent, the message ends with
    // <package>:id/report_detail_toolbar, and status_bar and view_sign_btn are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

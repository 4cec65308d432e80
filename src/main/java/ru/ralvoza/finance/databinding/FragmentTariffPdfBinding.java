/*
 * Binds a FrameLayout-rooted layout holding a swipe-refresh container, a progress bar, a PDFView
 * from the barteksc pdfviewer library and a custom two-icon toolbar. Only bind is provided: it
 * takes an existing view tree and looks up the four children in a fixed order. It either returns a
 * populated binding or throws, naming the first id not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentTariffPdfBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeRefreshLayout refreshTariffPdf;

  @NonNull
  public final ProgressBar tariffPdfProgress;

  @NonNull
  public final PDFView tariffPdfView;

  @NonNull
  public final ToolbarTwoIconView2 toolbarTariffPdf;

  /**
   * Assigns the references without checks; the fields are non-null only when the binding is built
   * through bind.
   */
  public FragmentTariffPdfBinding(@NonNull FrameLayout rootView,
      @NonNull SwipeRefreshLayout refreshTariffPdf, @NonNull ProgressBar tariffPdfProgress,
      @NonNull PDFView tariffPdfView, @NonNull ToolbarTwoIconView2 toolbarTariffPdf) {
    this.rootView = rootView;
    this.refreshTariffPdf = refreshTariffPdf;
    this.tariffPdfProgress = tariffPdfProgress;
    this.tariffPdfView = tariffPdfView;
    this.toolbarTariffPdf = toolbarTariffPdf;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffPdfBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that after a break it names the missing view;
    // refresh_tariff_pdf is checked first and toolbar_tariff_pdf last.
    missingId: {
      id = R.id.refresh_tariff_pdf;
      SwipeRefreshLayout refreshTariffPdf = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshTariffPdf == null) {
        break missingId;
      }

      id = R.id.tariff_pdf_progress;
      ProgressBar tariffPdfProgress = (ProgressBar) rootView.findViewById(id);
      if (tariffPdfProgress == null) {
        break missingId;
      }

      id = R.id.tariff_pdf_view;
      PDFView tariffPdfView = (PDFView) rootView.findViewById(id);
      if (tariffPdfView == null) {
        break missingId;
      }

      id = R.id.toolbar_tariff_pdf;
      ToolbarTwoIconView2 toolbarTariffPdf = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbarTariffPdf == null) {
        break missingId;
      }

      // The root itself must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentTariffPdfBinding((FrameLayout) rootView, refreshTariffPdf,
          tariffPdfProgress, tariffPdfView, toolbarTariffPdf);
    }
    // getResourceName turns id into its package:type/entry name, which becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

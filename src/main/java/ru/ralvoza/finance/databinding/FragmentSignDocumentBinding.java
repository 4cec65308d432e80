/*
 * Binds the document-signing layout, rooted in a ConstraintLayout, to five child views: an
 * ActionButtonView, a LinearLayout, a plain View, a ScrollView and a PDFView from the barteksc PDF
 * viewer library. inflate creates R.layout.fragment_sign_document without a parent and passes it
 * straight to bind. bind checks the five ids in order and throws naming the first one that is
 * missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.github.barteksc.pdfviewer.PDFView;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentSignDocumentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView buttonSign;

  @NonNull
  public final LinearLayout containerTextDocs;

  /**
   * Typed as plain View, so bind accepts any view class under this id.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final ScrollView viewTextDocs;

  @NonNull
  public final PDFView viewTextPdf;

  public FragmentSignDocumentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView buttonSign, @NonNull LinearLayout containerTextDocs,
      @NonNull View view1, @NonNull ScrollView viewTextDocs, @NonNull PDFView viewTextPdf) {
    this.rootView = rootView;
    this.buttonSign = buttonSign;
    this.containerTextDocs = containerTextDocs;
    this.view1 = view1;
    this.viewTextDocs = viewTextDocs;
    this.viewTextPdf = viewTextPdf;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Has only a no-parent form and no attach option. The root is inflated detached, so layout
   * params declared on it in XML are dropped, and the caller must add it to a container.
   */
  @NonNull
  public static FragmentSignDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return bind(inflater.inflate(R.layout.fragment_sign_document, null, false));
  }

  /**
   * Each id is stored before its lookup, so the break leaves the failing id behind. For example,
   * if viewTextPdf is absent, the first four lookups pass, and the message names R.id.viewTextPdf.
   */
  @NonNull
  public static FragmentSignDocumentBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the exception below.
    missingId: {
      id = R.id.buttonSign;
      ActionButtonView buttonSign = rootView.findViewById(id);
      if (buttonSign == null) {
        break missingId;
      }

      id = R.id.containerTextDocs;
      LinearLayout containerTextDocs = rootView.findViewById(id);
      if (containerTextDocs == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewTextDocs;
      ScrollView viewTextDocs = rootView.findViewById(id);
      if (viewTextDocs == null) {
        break missingId;
      }

      id = R.id.viewTextPdf;
      // The generic findViewById casts to PDFView; a view of another class under this id throws
      // ClassCastException here.
      PDFView viewTextPdf = rootView.findViewById(id);
      if (viewTextPdf == null) {
        break missingId;
      }

      // Reached only when all five children exist; the root must be a ConstraintLayout for this
      // cast.
      return new FragmentSignDocumentBinding((ConstraintLayout) rootView, buttonSign,
          containerTextDocs, view1, viewTextDocs, viewTextPdf);
    }
    // Executed only after a break, so id names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

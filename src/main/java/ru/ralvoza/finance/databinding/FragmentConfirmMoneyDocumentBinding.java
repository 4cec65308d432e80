/*
 * Binds a screen whose root is a LinearLayout to its two required children, a sign-document
 * container and a toolbar. bind finds them by ID in order and throws a NullPointerException that
 * names the first missing ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoLineAsSingle;
import ru.ralvoza.financeapp.R;

public final class FragmentConfirmMoneyDocumentBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout signDocumentButton;

  @NonNull
  public final ToolbarTwoLineAsSingle toolbarMoneyDocumentConfirm;

  public FragmentConfirmMoneyDocumentBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout signDocumentButton,
      @NonNull ToolbarTwoLineAsSingle toolbarMoneyDocumentConfirm) {
    this.rootView = rootView;
    this.signDocumentButton = signDocumentButton;
    this.toolbarMoneyDocumentConfirm = toolbarMoneyDocumentConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmMoneyDocumentBinding bind(@NonNull View rootView) {
    int id;
    // If signDocumentButton is absent, control leaves with id equal to R.id.signDocumentButton and
    // the toolbar is never looked up.
    missingId: {
      id = R.id.signDocumentButton;
      FrameLayout signDocumentButton = (FrameLayout) rootView.findViewById(id);
      if (signDocumentButton == null) {
        break missingId;
      }

      id = R.id.toolbarMoneyDocumentConfirm;
      ToolbarTwoLineAsSingle toolbarMoneyDocumentConfirm = (ToolbarTwoLineAsSingle) rootView.findViewById(id);
      if (toolbarMoneyDocumentConfirm == null) {
        break missingId;
      }

      // Unlike the sibling bindings with FrameLayout roots, the root here is cast to LinearLayout,
      // which throws ClassCastException for any other root type.
      return new FragmentConfirmMoneyDocumentBinding((LinearLayout) rootView, signDocumentButton,
          toolbarMoneyDocumentConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

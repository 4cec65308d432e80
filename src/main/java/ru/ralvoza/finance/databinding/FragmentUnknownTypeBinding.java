/*
 * Binds a screen whose top view is a LinearLayout holding a close button and an empty-data stub,
 * exposing both as typed fields. bind looks each one up by id in order and throws, naming the
 * first one absent; otherwise it builds the binding, whose getRoot returns the LinearLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentUnknownTypeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView unknownTypeCloseButton;

  @NonNull
  public final EmptyDataStubView unknownTypeEmptyStub;

  public FragmentUnknownTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView unknownTypeCloseButton,
      @NonNull EmptyDataStubView unknownTypeEmptyStub) {
    this.rootView = rootView;
    this.unknownTypeCloseButton = unknownTypeCloseButton;
    this.unknownTypeEmptyStub = unknownTypeEmptyStub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnknownTypeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Reaching the code after this block means one of the two lookups returned null, and id still
    // holds that view's id.
    missingId: {
      id = R.id.unknown_type_close_button;
      ActionButtonView unknownTypeCloseButton = rootView.findViewById(id);
      if (unknownTypeCloseButton == null) {
        break missingId;
      }

      id = R.id.unknown_type_empty_stub;
      EmptyDataStubView unknownTypeEmptyStub = rootView.findViewById(id);
      if (unknownTypeEmptyStub == null) {
        break missingId;
      }

      // The LinearLayout cast happens only after both lookups succeed, so a root of another type
      // fails with a ClassCastException, not with the missing-view error.
      return new FragmentUnknownTypeBinding((LinearLayout) rootView, unknownTypeCloseButton,
          unknownTypeEmptyStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

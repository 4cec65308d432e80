/*
 * Wraps a FrameLayout root and the single RecyclerView found under it by ID. bind throws a
 * NullPointerException naming that ID when the list is absent, and a ClassCastException when the
 * root is not a FrameLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class EquityAndBondViewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public EquityAndBondViewBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EquityAndBondViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Recorded so that the exception below can report the looked-up ID by name.
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      return new EquityAndBondViewBinding((FrameLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a note-details column header: a FrameLayout root, also stored as rootContainer, and the
 * columnHeaderTextView inside it. With a single child to find, bind skips the labeled block and
 * checks the one lookup inline. It throws a NullPointerException with the view's resource name
 * when that view is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class NoteDetailsColumnHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final TextView columnHeaderTextView;

  public NoteDetailsColumnHeaderLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootContainer, @NonNull TextView columnHeaderTextView) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.columnHeaderTextView = columnHeaderTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailsColumnHeaderLayoutBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root that is not a FrameLayout fails with
    // ClassCastException even if the header text view is present.
    FrameLayout rootContainer = (FrameLayout) rootView;

    int id = R.id.columnHeaderTextView;
    TextView columnHeaderTextView = rootView.findViewById(id);
    if (columnHeaderTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new NoteDetailsColumnHeaderLayoutBinding((FrameLayout) rootView, rootContainer,
        columnHeaderTextView);
  }
}

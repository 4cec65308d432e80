/*
 * Binds a note-details table cell: a FrameLayout root holding a cellContainer FrameLayout and a
 * cellTextView. bind looks up the container and then the text view. It returns the binding when
 * both exist, and otherwise throws with the resource name of the first one that is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class NoteDetailsCellLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by id under the root rather than taken from the root itself; findViewById also matches
   * the root if the root carries this id.
   */
  @NonNull
  public final FrameLayout cellContainer;

  @NonNull
  public final TextView cellTextView;

  public NoteDetailsCellLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout cellContainer, @NonNull TextView cellTextView) {
    this.rootView = rootView;
    this.cellContainer = cellContainer;
    this.cellTextView = cellTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailsCellLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cellContainer;
      FrameLayout cellContainer = rootView.findViewById(id);
      if (cellContainer == null) {
        break missingId;
      }

      id = R.id.cellTextView;
      TextView cellTextView = rootView.findViewById(id);
      if (cellTextView == null) {
        break missingId;
      }

      return new NoteDetailsCellLayoutBinding((FrameLayout) rootView, cellContainer, cellTextView);
    }
    // Converts the failing id into its resource name so the message identifies the view; for
    // example, it names cellTextView when only the text view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

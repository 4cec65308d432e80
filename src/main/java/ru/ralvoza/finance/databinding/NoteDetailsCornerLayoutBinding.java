/*
 * Wraps a note-details corner cell whose root FrameLayout has no child views to bind, so bind only
 * checks the root for null and casts it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** @noinspection ALL*/
public final class NoteDetailsCornerLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NoteDetailsCornerLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailsCornerLayoutBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null succeeds, and yield a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoteDetailsCornerLayoutBinding((FrameLayout) rootView);
  }
}

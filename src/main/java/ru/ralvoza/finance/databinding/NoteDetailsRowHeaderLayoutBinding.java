/*
 * Wraps a note-details row header whose FrameLayout root has no child views to look up; bind only
 * rejects a null root and casts it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/** @noinspection ALL*/
public final class NoteDetailsRowHeaderLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  public NoteDetailsRowHeaderLayoutBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoteDetailsRowHeaderLayoutBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast, since casting null succeeds, and produce a
    // binding whose getRoot returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NoteDetailsRowHeaderLayoutBinding((FrameLayout) rootView);
  }
}

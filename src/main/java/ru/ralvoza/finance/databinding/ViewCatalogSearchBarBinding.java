/*
 * Holds the views of a catalog search bar: a text view used as the input, an underline view and
 * the FrameLayout root. bind finds the two children by id and throws naming the first missing one.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewCatalogSearchBarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView searchBarInput;

  /**
   * Refers to the same FrameLayout object as rootView when built through bind, which sets both
   * from the one root.
   */
  @NonNull
  public final FrameLayout containerLayout;

  @NonNull
  public final View searchBarUnderlineView;

  public ViewCatalogSearchBarBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView searchBarInput, @NonNull FrameLayout containerLayout,
      @NonNull View searchBarUnderlineView) {
    this.rootView = rootView;
    this.searchBarInput = searchBarInput;
    this.containerLayout = containerLayout;
    this.searchBarUnderlineView = searchBarUnderlineView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCatalogSearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.searchBarInput;
      AppCompatTextView searchBarInput = rootView.findViewById(id);
      if (searchBarInput == null) {
        break missingId;
      }

      // No lookup is needed for the container because it is the root itself. A root that is not a
      // FrameLayout throws ClassCastException here, before the underline lookup runs.
      FrameLayout containerLayout = (FrameLayout) rootView;

      id = R.id.searchBarUnderlineView;
      View searchBarUnderlineView = rootView.findViewById(id);
      if (searchBarUnderlineView == null) {
        break missingId;
      }

      return new ViewCatalogSearchBarBinding((FrameLayout) rootView, searchBarInput, containerLayout,
          searchBarUnderlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

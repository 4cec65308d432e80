/*
 * Binds a sheet rooted in a LinearLayout that holds a close FrameLayout, a RecyclerView and an
 * AppCompatTextView title. They are found by the ids closeSheetContainer, recyclerViewItem and
 * sheetTitle, in that order. bind hands them with the root to the constructor, which only stores
 * them. If any id has no view under the root, bind throws a NullPointerException naming the first
 * one missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentItemsListDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the root itself, not a child: bind passes the same cast root here as for rootView.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout closeSheetContainer;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final AppCompatTextView sheetTitle;

  public SheetFragmentItemsListDarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout closeSheetContainer,
      @NonNull RecyclerView recyclerViewItem, @NonNull AppCompatTextView sheetTitle) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeSheetContainer = closeSheetContainer;
    this.recyclerViewItem = recyclerViewItem;
    this.sheetTitle = sheetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentItemsListDarkBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root of another type throws ClassCastException
      // instead of reaching the missing-id path.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.closeSheetContainer;
      FrameLayout closeSheetContainer = (FrameLayout) rootView.findViewById(id);
      if (closeSheetContainer == null) {
        break missingId;
      }

      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = (RecyclerView) rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      AppCompatTextView sheetTitle = (AppCompatTextView) rootView.findViewById(id);
      if (sheetTitle == null) {
        break missingId;
      }

      return new SheetFragmentItemsListDarkBinding((LinearLayout) rootView, rootLayout,
          closeSheetContainer, recyclerViewItem, sheetTitle);
    }
    // Only reached via break. id still holds the lookup that returned null, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to an items-list sheet rooted in a LinearLayout: a close container, a
 * RecyclerView and a title. bind casts the root, looks up the three children by id in that order,
 * and passes them with the root to the constructor, which only stores them. The first id that is
 * not found ends binding with a NullPointerException carrying that id's resource name.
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

public final class SheetFragmentItemsListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView, since bind casts the one root view and passes it for both.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout closeSheetContainer;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final AppCompatTextView sheetTitle;

  public SheetFragmentItemsListBinding(@NonNull LinearLayout rootView,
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
  public static SheetFragmentItemsListBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block used as a jump target. Each failed lookup breaks out to the error path with id
    // still set to the id that failed.
    missingId: {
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

      return new SheetFragmentItemsListBinding((LinearLayout) rootView, rootLayout,
          closeSheetContainer, recyclerViewItem, sheetTitle);
    }
    // Runs only when a lookup returned null. It resolves the stored id to its resource name and
    // throws with it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a LinearLayout-rooted sheet with a close container, a RecyclerView and a title text,
 * looked up under the root by the ids closeSheetContainer, recyclerViewItem and sheetTitle. bind
 * stops at the first lookup that returns null and throws a NullPointerException naming that id.
 * Otherwise it builds the binding, whose constructor only stores the views, so the fields and
 * getRoot return the very views bind found.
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

public final class SheetFragmentItemsListLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the root view again, not a child. bind passes the one cast root for both rootView
   * and this field.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout closeSheetContainer;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final AppCompatTextView sheetTitle;

  public SheetFragmentItemsListLightBinding(@NonNull LinearLayout rootView,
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
  public static SheetFragmentItemsListLightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout fails with ClassCastException before
      // any child is searched for.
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

      return new SheetFragmentItemsListLightBinding((LinearLayout) rootView, rootLayout,
          closeSheetContainer, recyclerViewItem, sheetTitle);
    }
    // Reached only after a break. getResourceName converts the id that failed into its resource
    // name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

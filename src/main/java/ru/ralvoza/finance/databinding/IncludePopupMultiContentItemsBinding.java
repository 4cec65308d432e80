/*
 * Binds a popup body whose ConstraintLayout holds a filter text, a RecyclerView and a title text.
 * bind checks the three ids in turn; the first absent one ends the search and produces a
 * NullPointerException naming it by resource name. Once all are present, bind casts the root and
 * passes the views to the constructor, and getRoot later returns that root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class IncludePopupMultiContentItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a TextView; this class only stores it and attaches no behaviour to it.
   */
  @NonNull
  public final TextView filter;

  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView textTitle;

  public IncludePopupMultiContentItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView filter, @NonNull RecyclerView recyclerViewItem,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.filter = filter;
    this.recyclerViewItem = recyclerViewItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopupMultiContentItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The ids are checked in the order filter, recyclerViewItem, textTitle, so a layout missing
    // both filter and textTitle reports filter.
    missingId: {
      id = R.id.filter;
      TextView filter = rootView.findViewById(id);
      if (filter == null) {
        break missingId;
      }

      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new IncludePopupMultiContentItemsBinding((ConstraintLayout) rootView, filter,
          recyclerViewItem, textTitle);
    }
    // Converting the id to its resource name makes the message identify the view by its layout
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

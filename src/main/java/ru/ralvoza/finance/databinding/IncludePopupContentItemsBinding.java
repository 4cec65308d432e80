/*
 * Binds a popup body with a ConstraintLayout at its top that holds a RecyclerView and a title
 * text. bind checks recyclerViewItem before textTitle and throws, naming the first one absent. It
 * casts the root only once both are present, and getRoot returns that ConstraintLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class IncludePopupContentItemsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Exposed as found; this class sets neither an adapter nor a layout manager on it.
   */
  @NonNull
  public final RecyclerView recyclerViewItem;

  @NonNull
  public final TextView textTitle;

  public IncludePopupContentItemsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewItem, @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.recyclerViewItem = recyclerViewItem;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludePopupContentItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.recyclerViewItem;
      RecyclerView recyclerViewItem = rootView.findViewById(id);
      if (recyclerViewItem == null) {
        break missingId;
      }

      // findViewById limits the search to this rootView and its descendants, so even though other
      // popup bodies use the same id name, the match is the title inside this layout.
      id = R.id.textTitle;
      TextView textTitle = rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      return new IncludePopupContentItemsBinding((ConstraintLayout) rootView, recyclerViewItem,
          textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

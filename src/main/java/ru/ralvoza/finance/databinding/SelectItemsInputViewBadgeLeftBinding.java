/*
 * Adds a layout's views into a caller-supplied parent and binds three children from it. inflate
 * attaches the inflated content to parent, then calls bind on parent itself, so getRoot returns
 * the parent rather than a new view. bind can also be used on its own. It does no cast on the
 * root, looks up the badge image, the right icon and the title text in order, and throws with the
 * first missing id's name.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SelectItemsInputViewBadgeLeftBinding implements ViewBinding {
  /**
   * Kept as a plain View with no cast, so any container type can serve as the root.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final TextView titleView;

  public SelectItemsInputViewBadgeLeftBinding(@NonNull View rootView,
      @NonNull ImageView badgeView, @NonNull ImageView iconRight, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.badgeView = badgeView;
    this.iconRight = iconRight;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Passing parent to inflate attaches the new views to it at once. bind then searches parent's
   * whole subtree for the three ids, not only the views just added.
   */
  @NonNull
  public static SelectItemsInputViewBadgeLeftBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // The @NonNull mark is not checked at runtime, so this explicit test gives a null parent a
    // NullPointerException with message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.select_items_input_view_badge_left, parent);
    return bind(parent);
  }

  @NonNull
  public static SelectItemsInputViewBadgeLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is badgeView, iconRight, titleView. If both iconRight and titleView are missing, the
    // message names iconRight.
    missingId: {
      id = R.id.badgeView;
      ImageView badgeView = rootView.findViewById(id);
      if (badgeView == null) {
        break missingId;
      }

      id = R.id.iconRight;
      ImageView iconRight = rootView.findViewById(id);
      if (iconRight == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      // No cast is needed because the root is stored as View.
      return new SelectItemsInputViewBadgeLeftBinding(rootView, badgeView, iconRight, titleView);
    }
    // Reached only by a break, with id holding the first missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

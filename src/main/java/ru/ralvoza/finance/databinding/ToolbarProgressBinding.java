/*
 * Binds a FrameLayout root to nine descendants found by id: three ImageViews, four Spaces, a
 * TextView and a plain View, plus the root again under a second field. bind casts the root first,
 * then checks the nine ids in a fixed order. The first null ends the labeled block and raises an
 * exception naming that id; otherwise all eleven final fields are filled. getRoot returns the root
 * so the caller can attach it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ToolbarProgressBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set by bind to the root itself, so sheetLayout and rootView refer to the same FrameLayout.
   */
  @NonNull
  public final FrameLayout sheetLayout;

  @NonNull
  public final ImageView toolbarProgressIconLeft;

  @NonNull
  public final ImageView toolbarProgressIconRightFirst;

  @NonNull
  public final ImageView toolbarProgressIconRightSecond;

  /**
   * Each of the four Space fields is fetched by its own id and, like every field, must exist for
   * bind to return.
   */
  @NonNull
  public final Space toolbarProgressMiddleSpace;

  @NonNull
  public final Space toolbarProgressSpaceLeft;

  @NonNull
  public final Space toolbarProgressSpaceRightFirst;

  @NonNull
  public final Space toolbarProgressSpaceRightSecond;

  @NonNull
  public final TextView toolbarProgressTitle;

  /**
   * Typed as View, so any view class under id toolbarProgressView is accepted by its lookup.
   */
  @NonNull
  public final View toolbarProgressView;

  public ToolbarProgressBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout sheetLayout,
      @NonNull ImageView toolbarProgressIconLeft, @NonNull ImageView toolbarProgressIconRightFirst,
      @NonNull ImageView toolbarProgressIconRightSecond,
      @NonNull Space toolbarProgressMiddleSpace, @NonNull Space toolbarProgressSpaceLeft,
      @NonNull Space toolbarProgressSpaceRightFirst,
      @NonNull Space toolbarProgressSpaceRightSecond, @NonNull TextView toolbarProgressTitle,
      @NonNull View toolbarProgressView) {
    this.rootView = rootView;
    this.sheetLayout = sheetLayout;
    this.toolbarProgressIconLeft = toolbarProgressIconLeft;
    this.toolbarProgressIconRightFirst = toolbarProgressIconRightFirst;
    this.toolbarProgressIconRightSecond = toolbarProgressIconRightSecond;
    this.toolbarProgressMiddleSpace = toolbarProgressMiddleSpace;
    this.toolbarProgressSpaceLeft = toolbarProgressSpaceLeft;
    this.toolbarProgressSpaceRightFirst = toolbarProgressSpaceRightFirst;
    this.toolbarProgressSpaceRightSecond = toolbarProgressSpaceRightSecond;
    this.toolbarProgressTitle = toolbarProgressTitle;
    this.toolbarProgressView = toolbarProgressView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarProgressBinding bind(@NonNull View rootView) {
    // Holds the id being checked; a break leaves it at the first id whose lookup returned null.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a FrameLayout fails with
      // ClassCastException before any child is checked.
      FrameLayout sheetLayout = (FrameLayout) rootView;

      id = R.id.toolbarProgressIconLeft;
      // findViewById searches the root and its descendants, and the assignment casts the result,
      // so a view of another class under this id throws ClassCastException.
      ImageView toolbarProgressIconLeft = rootView.findViewById(id);
      if (toolbarProgressIconLeft == null) {
        break missingId;
      }

      id = R.id.toolbarProgressIconRightFirst;
      ImageView toolbarProgressIconRightFirst = rootView.findViewById(id);
      if (toolbarProgressIconRightFirst == null) {
        break missingId;
      }

      id = R.id.toolbarProgressIconRightSecond;
      ImageView toolbarProgressIconRightSecond = rootView.findViewById(id);
      if (toolbarProgressIconRightSecond == null) {
        break missingId;
      }

      id = R.id.toolbarProgressMiddleSpace;
      Space toolbarProgressMiddleSpace = rootView.findViewById(id);
      if (toolbarProgressMiddleSpace == null) {
        break missingId;
      }

      id = R.id.toolbarProgressSpaceLeft;
      Space toolbarProgressSpaceLeft = rootView.findViewById(id);
      if (toolbarProgressSpaceLeft == null) {
        break missingId;
      }

      id = R.id.toolbarProgressSpaceRightFirst;
      Space toolbarProgressSpaceRightFirst = rootView.findViewById(id);
      if (toolbarProgressSpaceRightFirst == null) {
        break missingId;
      }

      id = R.id.toolbarProgressSpaceRightSecond;
      Space toolbarProgressSpaceRightSecond = rootView.findViewById(id);
      if (toolbarProgressSpaceRightSecond == null) {
        break missingId;
      }

      id = R.id.toolbarProgressTitle;
      TextView toolbarProgressTitle = rootView.findViewById(id);
      if (toolbarProgressTitle == null) {
        break missingId;
      }

      id = R.id.toolbarProgressView;
      View toolbarProgressView = rootView.findViewById(id);
      if (toolbarProgressView == null) {
        break missingId;
      }

      return new ToolbarProgressBinding((FrameLayout) rootView, sheetLayout,
          toolbarProgressIconLeft, toolbarProgressIconRightFirst, toolbarProgressIconRightSecond,
          toolbarProgressMiddleSpace, toolbarProgressSpaceLeft, toolbarProgressSpaceRightFirst,
          toolbarProgressSpaceRightSecond, toolbarProgressTitle, toolbarProgressView);
    }
    // Example: with both right icons missing, the first-right lookup runs first, so id here is
    // R.id.toolbarProgressIconRightFirst and that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

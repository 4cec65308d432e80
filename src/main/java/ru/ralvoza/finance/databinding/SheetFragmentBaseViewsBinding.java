/*
 * Binds a sheet frame whose LinearLayout root holds a close image and a FrameLayout content area,
 * from a view the caller already inflated. bind finds contentViewBase, then imageClose, and throws
 * naming the first one absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentBaseViewsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout contentViewBase;

  @NonNull
  public final ImageView imageClose;

  public SheetFragmentBaseViewsBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentViewBase, @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.contentViewBase = contentViewBase;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentBaseViewsBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it is the ID of the missing view.
    int id;
    missingId: {
      id = R.id.contentViewBase;
      FrameLayout contentViewBase = rootView.findViewById(id);
      if (contentViewBase == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and the cast runs only after both children were found.
      return new SheetFragmentBaseViewsBinding((LinearLayout) rootView, contentViewBase,
          imageClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

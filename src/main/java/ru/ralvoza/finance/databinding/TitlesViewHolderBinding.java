/*
 * Binds a LinearLayout root to four descendants found by id: a TextView, a plain View, an
 * ImageView and a FrameLayout. bind looks them up in order and throws with the resource name of
 * the first missing id; otherwise it casts the root and returns the filled instance.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class TitlesViewHolderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView className;

  /**
   * Typed as View, so any view class under id classUnderline is accepted.
   */
  @NonNull
  public final View classUnderline;

  @NonNull
  public final ImageView icStar;

  @NonNull
  public final FrameLayout icStarContainer;

  public TitlesViewHolderBinding(@NonNull LinearLayout rootView, @NonNull TextView className,
      @NonNull View classUnderline, @NonNull ImageView icStar,
      @NonNull FrameLayout icStarContainer) {
    this.rootView = rootView;
    this.className = className;
    this.classUnderline = classUnderline;
    this.icStar = icStar;
    this.icStarContainer = icStarContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitlesViewHolderBinding bind(@NonNull View rootView) {
    // Stays at the failing id after a break, so the exception below names the exact view that was
    // missing.
    int id;
    missingId: {
      id = R.id.className;
      TextView className = rootView.findViewById(id);
      if (className == null) {
        break missingId;
      }

      id = R.id.classUnderline;
      View classUnderline = rootView.findViewById(id);
      if (classUnderline == null) {
        break missingId;
      }

      id = R.id.icStar;
      ImageView icStar = rootView.findViewById(id);
      if (icStar == null) {
        break missingId;
      }

      id = R.id.icStarContainer;
      FrameLayout icStarContainer = rootView.findViewById(id);
      if (icStarContainer == null) {
        break missingId;
      }

      // The root cast follows all four lookups; a non-LinearLayout root is caught here by
      // ClassCastException, not by the missing-view check.
      return new TitlesViewHolderBinding((LinearLayout) rootView, className, classUnderline, icStar,
          icStarContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds an info sheet under a LinearLayout root: a title, a close container and three text views,
 * tvActiveIsin, tvActiveIsinTitle and tvActiveName. bind takes a view the caller already inflated,
 * casts it up front, then looks up the five children in declaration order and throws on the first
 * one missing. rootLayout and rootView are the same object.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class SheetFragmentActiveInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout closeSheetContainer;

  @NonNull
  public final AppCompatTextView sheetTitle;

  @NonNull
  public final TextView tvActiveIsin;

  @NonNull
  public final TextView tvActiveIsinTitle;

  @NonNull
  public final TextView tvActiveName;

  public SheetFragmentActiveInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootLayout, @NonNull FrameLayout closeSheetContainer,
      @NonNull AppCompatTextView sheetTitle, @NonNull TextView tvActiveIsin,
      @NonNull TextView tvActiveIsinTitle, @NonNull TextView tvActiveName) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.closeSheetContainer = closeSheetContainer;
    this.sheetTitle = sheetTitle;
    this.tvActiveIsin = tvActiveIsin;
    this.tvActiveIsinTitle = tvActiveIsinTitle;
    this.tvActiveName = tvActiveName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentActiveInfoBinding bind(@NonNull View rootView) {
    // Casting before the lookups means a non-LinearLayout root fails here with ClassCastException,
    // before any child is checked.
    LinearLayout rootLayout = (LinearLayout) rootView;
    int id;
    // Each step stores its ID in id before searching, so the break leaves id pointing at the
    // absent child, e.g. R.id.tvActiveIsin when the close container and title were found.
    missingId: {
      id = R.id.closeSheetContainer;
      FrameLayout closeSheetContainer = rootView.findViewById(id);
      if (closeSheetContainer == null) {
        break missingId;
      }

      id = R.id.sheetTitle;
      AppCompatTextView sheetTitle = rootView.findViewById(id);
      if (sheetTitle == null) {
        break missingId;
      }

      id = R.id.tvActiveIsin;
      TextView tvActiveIsin = rootView.findViewById(id);
      if (tvActiveIsin == null) {
        break missingId;
      }

      id = R.id.tvActiveIsinTitle;
      TextView tvActiveIsinTitle = rootView.findViewById(id);
      if (tvActiveIsinTitle == null) {
        break missingId;
      }

      id = R.id.tvActiveName;
      TextView tvActiveName = rootView.findViewById(id);
      if (tvActiveName == null) {
        break missingId;
      }

      return new SheetFragmentActiveInfoBinding((LinearLayout) rootView, rootLayout,
          closeSheetContainer, sheetTitle, tvActiveIsin, tvActiveIsinTitle, tvActiveName);
    }
    // getResourceName converts that int ID into its full resource name so the message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

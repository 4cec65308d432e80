/*
 * Gives typed access to a row layout's root LinearLayout, right-arrow image and two text views.
 * The static bind looks up each child by ID in a fixed order and fails on the first one absent.
 * The constructor only stores the four references, and getRoot hands back the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewTypeValueTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView typeNameText;

  @NonNull
  public final TextView valueText;

  public ViewTypeValueTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowRight,
      @NonNull TextView typeNameText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.typeNameText = typeNameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTypeValueTextBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. Because id is reassigned
    // before each findViewById, it still holds the ID that failed. For example, if tvTypeName is
    // absent, the error names tvTypeName and tvValue is never looked up.
    missingId: {
      id = R.id.icArrowRight;
      ImageView arrowRight = rootView.findViewById(id);
      if (arrowRight == null) {
        break missingId;
      }

      id = R.id.tvTypeName;
      TextView typeNameText = rootView.findViewById(id);
      if (typeNameText == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView valueText = rootView.findViewById(id);
      if (valueText == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout, or it throws ClassCastException
      // after all three children were found.
      return new ViewTypeValueTextBinding((LinearLayout) rootView, arrowRight, typeNameText,
          valueText);
    }
    // This is reached only through a break, so id is the missing child's ID, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Exposes the title and content text views of a long-text order item along with its
 * ConstraintLayout root. bind finds the two text views by id and throws naming the first missing
 * one. Only then does it cast the root, which it stores twice, as rootView and rootContainer.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class LongTextOrderItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView longTextItemContent;

  @NonNull
  public final TextView longTextItemTitle;

  @NonNull
  public final ConstraintLayout rootContainer;

  public LongTextOrderItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView longTextItemContent, @NonNull TextView longTextItemTitle,
      @NonNull ConstraintLayout rootContainer) {
    this.rootView = rootView;
    this.longTextItemContent = longTextItemContent;
    this.longTextItemTitle = longTextItemTitle;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LongTextOrderItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Content is searched before title, so if both are absent only longTextItemContent is named
      // in the exception.
      id = R.id.longTextItemContent;
      TextView longTextItemContent = rootView.findViewById(id);
      if (longTextItemContent == null) {
        break missingId;
      }

      id = R.id.longTextItemTitle;
      TextView longTextItemTitle = rootView.findViewById(id);
      if (longTextItemTitle == null) {
        break missingId;
      }

      // The cast comes after the lookups, so a missing text view is reported before a wrong root
      // type could raise ClassCastException.
      ConstraintLayout rootContainer = (ConstraintLayout) rootView;

      return new LongTextOrderItemBinding((ConstraintLayout) rootView, longTextItemContent,
          longTextItemTitle, rootContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Keeps typed references to a LinearLayout holding a document title and its content text. bind
 * finds both, and the constructor stores them once so callers can set both texts without searching
 * the tree again.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewDocumentTextBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView textDocContent;

  @NonNull
  public final TextView textDocTitle;

  public ViewDocumentTextBinding(@NonNull LinearLayout rootView, @NonNull TextView textDocContent,
      @NonNull TextView textDocTitle) {
    this.rootView = rootView;
    this.textDocContent = textDocContent;
    this.textDocTitle = textDocTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDocumentTextBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The content view is checked before the title, so when both are absent the exception names
      // textDocContent.
      id = R.id.textDocContent;
      TextView textDocContent = rootView.findViewById(R.id.textDocContent);
      if (textDocContent == null) {
        break missingId;
      }

      id = R.id.textDocTitle;
      TextView textDocTitle = rootView.findViewById(R.id.textDocTitle);
      if (textDocTitle == null) {
        break missingId;
      }

      // Only reached when both TextViews resolved; the root must itself be a LinearLayout, or the
      // cast throws ClassCastException.
      return new ViewDocumentTextBinding((LinearLayout) rootView, textDocContent, textDocTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

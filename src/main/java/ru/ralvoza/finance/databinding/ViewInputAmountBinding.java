/*
 * Binds an amount input view whose root is kept as a plain View, so bind accepts a root of any
 * type and casts only the children. It finds the error icon, error text, hint, postfix, underline
 * and value field by id in that order. It reports the first missing id through a
 * NullPointerException and otherwise returns a binding holding them all. The value field is typed
 * as EditTextDecimalSpaceSeparator, so a different widget at that id fails the cast.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.feature.assignmentOperations.pifs.purchase.EditTextDecimalSpaceSeparator;
import ru.ralvoza.financeapp.R;

public final class ViewInputAmountBinding implements ViewBinding {
  /**
   * Declared as View because bind stores the root without casting it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView errorIconView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView postfixTextView;

  /**
   * Plain View, so any widget at that id passes without a cast.
   */
  @NonNull
  public final View underlineView;

  @NonNull
  public final EditTextDecimalSpaceSeparator valueEditText;

  public ViewInputAmountBinding(@NonNull View rootView, @NonNull ImageView errorIconView,
      @NonNull TextView errorTextView, @NonNull TextView hintTextView,
      @NonNull TextView postfixTextView, @NonNull View underlineView,
      @NonNull EditTextDecimalSpaceSeparator valueEditText) {
    this.rootView = rootView;
    this.errorIconView = errorIconView;
    this.errorTextView = errorTextView;
    this.hintTextView = hintTextView;
    this.postfixTextView = postfixTextView;
    this.underlineView = underlineView;
    this.valueEditText = valueEditText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputAmountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.errorIconView;
      ImageView errorIconView = (ImageView) rootView.findViewById(id);
      if (errorIconView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) rootView.findViewById(id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = (TextView) rootView.findViewById(id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.postfixTextView;
      TextView postfixTextView = (TextView) rootView.findViewById(id);
      if (postfixTextView == null) {
        break missingId;
      }

      id = R.id.underlineView;
      View underlineView = rootView.findViewById(id);
      if (underlineView == null) {
        break missingId;
      }

      id = R.id.valueEditText;
      // This is the last lookup, so a ClassCastException here comes only after the other five
      // children have been found.
      EditTextDecimalSpaceSeparator valueEditText = (EditTextDecimalSpaceSeparator) rootView.findViewById(id);
      if (valueEditText == null) {
        break missingId;
      }

      // rootView goes in unchanged, so getRoot returns exactly the view that was given to bind.
      return new ViewInputAmountBinding(rootView, errorIconView, errorTextView, hintTextView,
          postfixTextView, underlineView, valueEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

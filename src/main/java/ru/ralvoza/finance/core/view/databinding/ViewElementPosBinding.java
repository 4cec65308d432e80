/*
 * Holds typed references to the three child views of the view_element_pos layout and to its
 * LinearLayout root, so callers reach them without repeated lookups. inflate builds the view tree
 * from the layout resource and passes its root to bind. bind looks each child up by id in a fixed
 * order and throws a NullPointerException naming the first id it cannot find. All fields are final
 * and are set once by the constructor.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium9TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewElementPosBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextMedium9TextView textView;

  @NonNull
  public final FrameLayout valueContainer;

  @NonNull
  public final TextMedium9TextView valueView;

  public ViewElementPosBinding(@NonNull LinearLayout rootView, @NonNull TextMedium9TextView textView,
      @NonNull FrameLayout valueContainer, @NonNull TextMedium9TextView valueView) {
    this.rootView = rootView;
    this.textView = textView;
    this.valueContainer = valueContainer;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This is the same view object that was passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewElementPosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's LayoutParams from
    // parent while leaving the attach step below to the caller.
    View root = inflater.inflate(LayoutResources.view_element_pos, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElementPosBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // id is set before each search, so breaking out of this block leaves id at the first missing
    // view; if textView is found but valueContainer is not, the message names
    // IdResources.valueContainer and valueView is never searched.
    missingId: {
      id = IdResources.textView;
      TextMedium9TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = IdResources.valueContainer;
      FrameLayout valueContainer = rootView.findViewById(id);
      if (valueContainer == null) {
        break missingId;
      }

      id = IdResources.valueView;
      TextMedium9TextView valueView = rootView.findViewById(id);
      if (valueView == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException here, after all three children were found.
      return new ViewElementPosBinding((LinearLayout) rootView, textView, valueContainer,
          valueView);
    }
    // getResourceName turns the numeric id into its resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

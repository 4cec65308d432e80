/*
 * Binds the two text views of a read-only input, a title and a value text, under a
 * ConstraintLayout root from the view_inputs_uneditable layout. inflate builds the layout and
 * passes its root to bind. bind casts the root first, then finds textView and titleView by id, and
 * throws a NullPointerException naming the first one missing. rootView and rootLayout hold the
 * same ConstraintLayout.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextLabel13TextView;
import ru.ralvoza.finance.core.view.text.TextMedium14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewInputsUneditableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the cast root, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextMedium14TextView textView;

  @NonNull
  public final TextLabel13TextView titleView;

  public ViewInputsUneditableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout rootLayout, @NonNull TextMedium14TextView textView,
      @NonNull TextLabel13TextView titleView) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.textView = textView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputsUneditableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the flag below decides whether parent receives the view.
    View root = inflater.inflate(LayoutResources.view_inputs_uneditable, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewInputsUneditableBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException before any child is checked.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = IdResources.textView;
      TextMedium14TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // Reached only if textView was found; a missing titleView leaves id at
      // IdResources.titleView.
      id = IdResources.titleView;
      TextLabel13TextView titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      return new ViewInputsUneditableBinding((ConstraintLayout) rootView, rootLayout, textView,
          titleView);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

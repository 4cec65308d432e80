/*
 * Wraps a single text view inside a FrameLayout root for an option element. inflate loads the
 * layout and bind resolves the text by id.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium9TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewElementOptionDovBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextMedium9TextView textView;

  public ViewElementOptionDovBinding(@NonNull FrameLayout rootView,
      @NonNull TextMedium9TextView textView) {
    this.rootView = rootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached, then adds the view to parent only if attachToParent is true. parent must be
   * non-null in that case, or addView throws.
   */
  @NonNull
  public static ViewElementOptionDovBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_element_option_dov, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the only id that can be reported missing is textView. On success the
   * root is cast to FrameLayout, which throws ClassCastException for any other root type.
   */
  @NonNull
  public static ViewElementOptionDovBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.textView;
      TextMedium9TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ViewElementOptionDovBinding((FrameLayout) rootView, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

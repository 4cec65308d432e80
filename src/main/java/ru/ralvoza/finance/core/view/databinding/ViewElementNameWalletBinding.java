/*
 * Binds a small wallet name element: an image and a text inside a LinearLayout root. inflate
 * creates it from its layout resource and passes the root to bind. bind resolves the two children
 * and builds the binding.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium9TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewElementNameWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView. bind casts the root rather than finding a child.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextMedium9TextView textView;

  /**
   * The parameter order differs from the field order: imageView comes before container, and bind
   * passes them that way. The two have different types, so a swap would not compile.
   */
  public ViewElementNameWalletBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView, @NonNull LinearLayout container,
      @NonNull TextMedium9TextView textView) {
    this.rootView = rootView;
    this.container = container;
    this.imageView = imageView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewElementNameWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_element_name_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewElementNameWalletBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast after the image lookup. A root that is not a LinearLayout therefore fails
      // with ClassCastException only once imageView has been found.
      LinearLayout container = (LinearLayout) rootView;

      id = IdResources.textView;
      TextMedium9TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      return new ViewElementNameWalletBinding((LinearLayout) rootView, imageView, container,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

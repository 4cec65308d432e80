/*
 * Binds a button layout whose root is a CardView holding a ConstraintLayout container with left
 * and right icons and a text. inflate creates the view tree from its resource and passes it to
 * bind. bind resolves the children by id and throws a NullPointerException naming the first one
 * that is absent.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TextMedium14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewButtonsButtonBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ConstraintLayout buttonContainer;

  @NonNull
  public final ImageView leftIcon;

  /**
   * Same CardView as rootView, taken by a cast rather than a lookup.
   */
  @NonNull
  public final CardView root;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextMedium14TextView text;

  public ViewButtonsButtonBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout buttonContainer, @NonNull ImageView leftIcon,
      @NonNull CardView root, @NonNull ImageView rightIcon, @NonNull TextMedium14TextView text) {
    this.rootView = rootView;
    this.buttonContainer = buttonContainer;
    this.leftIcon = leftIcon;
    this.root = root;
    this.rightIcon = rightIcon;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false; otherwise addView is called on it. The
   * layout is inflated detached first, so parent supplies only layout params until then.
   */
  @NonNull
  public static ViewButtonsButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_buttons_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Field names differ from ids here: leftIcon, rightIcon and text are found under leftIconView,
   * rightIconView and textView. buttonContainer is checked first, so it is the one reported if
   * everything is missing.
   */
  @NonNull
  public static ViewButtonsButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.buttonContainer;
      ConstraintLayout buttonContainer = rootView.findViewById(id);
      if (buttonContainer == null) {
        break missingId;
      }

      id = IdResources.leftIconView;
      ImageView leftIcon = rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      // The cast comes before the rightIcon and text lookups. A root of another type therefore
      // throws ClassCastException even if those children are missing.
      CardView root = (CardView) rootView;

      id = IdResources.rightIconView;
      ImageView rightIcon = rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = IdResources.textView;
      TextMedium14TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewButtonsButtonBinding((CardView) rootView, buttonContainer, leftIcon, root,
          rightIcon, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

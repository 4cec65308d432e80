/*
 * Inflates or binds a PIN keyboard layout whose root ConstraintLayout also serves as the keypad.
 * inflate creates the view detached, adds it to parent if asked, and passes it to bind. bind looks
 * up the three extra buttons, uses the root as keypadLayout, then looks up key0 to key9, throwing
 * with the name of the first ID not found. In a returned binding every field is set, and rootView
 * and keypadLayout always refer to the same view.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/**
 * Holds TextViews key0 to key9, a left TextView, a right TextView and a delete TextView
 * under a ConstraintLayout root.
 */
@SuppressWarnings("all")
public final class ViewPinKeyboardBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonAdditionalLeft;

  @NonNull
  public final TextView buttonAdditionalRight;

  @NonNull
  public final TextView buttonDelete;

  /**
   * keypadLayout has no lookup of its own: bind assigns it the root. Any change made through
   * keypadLayout therefore changes the root as well.
   */
  @NonNull
  public final ConstraintLayout keypadLayout;

  @NonNull
  public final TextView key0;

  @NonNull
  public final TextView key1;

  @NonNull
  public final TextView key2;

  @NonNull
  public final TextView key3;

  @NonNull
  public final TextView key4;

  @NonNull
  public final TextView key5;

  @NonNull
  public final TextView key6;

  @NonNull
  public final TextView key7;

  @NonNull
  public final TextView key8;

  @NonNull
  public final TextView key9;

  public ViewPinKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buttonAdditionalLeft, @NonNull TextView buttonAdditionalRight,
      @NonNull TextView buttonDelete, @NonNull ConstraintLayout keypadLayout,
      @NonNull TextView key0, @NonNull TextView key1, @NonNull TextView key2,
      @NonNull TextView key3, @NonNull TextView key4, @NonNull TextView key5,
      @NonNull TextView key6, @NonNull TextView key7, @NonNull TextView key8,
      @NonNull TextView key9) {
    this.rootView = rootView;
    this.buttonAdditionalLeft = buttonAdditionalLeft;
    this.buttonAdditionalRight = buttonAdditionalRight;
    this.buttonDelete = buttonDelete;
    this.keypadLayout = keypadLayout;
    this.key0 = key0;
    this.key1 = key1;
    this.key2 = key2;
    this.key3 = key3;
    this.key4 = key4;
    this.key5 = key5;
    this.key6 = key6;
    this.key7 = key7;
    this.key8 = key8;
    this.key9 = key9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPinKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets the inflater use parent for layout parameters without attaching.
    // The addView below does the attaching, and it needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.view_pin_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView. If a required child is missing, the view is already attached to
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ViewPinKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonAdditionalLeft;
      TextView buttonAdditionalLeft = rootView.findViewById(id);
      if (buttonAdditionalLeft == null) {
        break missingId;
      }

      id = R.id.buttonAdditionalRight;
      TextView buttonAdditionalRight = rootView.findViewById(id);
      if (buttonAdditionalRight == null) {
        break missingId;
      }

      id = R.id.buttonDelete;
      TextView buttonDelete = rootView.findViewById(id);
      if (buttonDelete == null) {
        break missingId;
      }

      // The cast sits between the button lookups and the key lookups. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException only after the three buttons are
      // found, and before any key is checked.
      ConstraintLayout keypadLayout = (ConstraintLayout) rootView;

      id = R.id.key0;
      TextView key0 = rootView.findViewById(id);
      if (key0 == null) {
        break missingId;
      }

      id = R.id.key1;
      TextView key1 = rootView.findViewById(id);
      if (key1 == null) {
        break missingId;
      }

      id = R.id.key2;
      TextView key2 = rootView.findViewById(id);
      if (key2 == null) {
        break missingId;
      }

      id = R.id.key3;
      TextView key3 = rootView.findViewById(id);
      if (key3 == null) {
        break missingId;
      }

      id = R.id.key4;
      TextView key4 = rootView.findViewById(id);
      if (key4 == null) {
        break missingId;
      }

      id = R.id.key5;
      TextView key5 = rootView.findViewById(id);
      if (key5 == null) {
        break missingId;
      }

      id = R.id.key6;
      TextView key6 = rootView.findViewById(id);
      if (key6 == null) {
        break missingId;
      }

      id = R.id.key7;
      TextView key7 = rootView.findViewById(id);
      if (key7 == null) {
        break missingId;
      }

      id = R.id.key8;
      TextView key8 = rootView.findViewById(id);
      if (key8 == null) {
        break missingId;
      }

      id = R.id.key9;
      TextView key9 = rootView.findViewById(id);
      if (key9 == null) {
        break missingId;
      }

      // keypadLayout is passed twice, once as rootView and once as keypadLayout, because it is the
      // same object as the root after the cast.
      return new ViewPinKeyboardBinding(keypadLayout, buttonAdditionalLeft,
          buttonAdditionalRight, buttonDelete, keypadLayout, key0, key1, key2, key3, key4, key5,
          key6, key7, key8, key9);
    }
    // Example: if the three buttons and key0 to key4 are found but key5 is not, id equals
    // R.id.key5. Keys 6 to 9 are never looked up, and the message ends with the key5 resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

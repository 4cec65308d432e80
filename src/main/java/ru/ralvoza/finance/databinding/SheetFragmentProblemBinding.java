/*
 * Gives typed access to a problem sheet rooted in a ConstraintLayout: a support-chat action
 * button, a message text and a title. The binding can be created by inflating the layout through
 * either inflate method or by calling bind on an already inflated view; both inflate paths end in
 * bind. bind requires all three children and throws a NullPointerException naming the first
 * missing id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentProblemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView buttonOpenSupportChat;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textTitle;

  public SheetFragmentProblemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView buttonOpenSupportChat, @NonNull TextView textMessage,
      @NonNull TextView textTitle) {
    this.rootView = rootView;
    this.buttonOpenSupportChat = buttonOpenSupportChat;
    this.textMessage = textMessage;
    this.textTitle = textTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentProblemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root gets no LayoutParams generated
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetFragmentProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates with attach set to false and adds the root itself afterwards. A given parent
    // still supplies LayoutParams, while attaching is left to the flag.
    View root = inflater.inflate(R.layout.sheet_fragment_problem, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException. The Nullable on parent holds only when the flag is false.
      parent.addView(root);
    }
    // Checks the three required ids on the freshly inflated root before the binding is returned.
    return bind(root);
  }

  @NonNull
  public static SheetFragmentProblemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonOpenSupportChat;
      ActionButtonView buttonOpenSupportChat = (ActionButtonView) rootView.findViewById(id);
      if (buttonOpenSupportChat == null) {
        break missingId;
      }

      id = R.id.textMessage;
      TextView textMessage = (TextView) rootView.findViewById(id);
      if (textMessage == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here. A root of another type fails with
      // ClassCastException after all children were found.
      return new SheetFragmentProblemBinding((ConstraintLayout) rootView, buttonOpenSupportChat,
          textMessage, textTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

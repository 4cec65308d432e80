/*
 * Binds an input row whose root LinearLayout also serves as the text item container, and exposes
 * the icon, the icon's FrameLayout holder, the EditText and its TextInputLayout. bind looks these
 * up by id one after another and throws a NullPointerException naming the first id not found. On
 * success, both the rootView and inputTextItemContainer fields point at the root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputLayout;

import ru.ralvoza.financeapp.R;

public final class ViewInputTextWithIconBtnItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView iconInputView;

  @NonNull
  public final FrameLayout iconInputViewContainer;

  @NonNull
  public final EditText inputTextItem;

  @NonNull
  public final LinearLayout inputTextItemContainer;

  @NonNull
  public final TextInputLayout inputTextItemInputLayout;

  public ViewInputTextWithIconBtnItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconInputView, @NonNull FrameLayout iconInputViewContainer,
      @NonNull EditText inputTextItem, @NonNull LinearLayout inputTextItemContainer,
      @NonNull TextInputLayout inputTextItemInputLayout) {
    this.rootView = rootView;
    this.iconInputView = iconInputView;
    this.iconInputViewContainer = iconInputViewContainer;
    this.inputTextItem = inputTextItem;
    this.inputTextItemContainer = inputTextItemContainer;
    this.inputTextItemInputLayout = inputTextItemInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewInputTextWithIconBtnItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iconInputView;
      ImageView iconInputView = (ImageView) rootView.findViewById(id);
      if (iconInputView == null) {
        break missingId;
      }

      id = R.id.iconInputViewContainer;
      FrameLayout iconInputViewContainer = (FrameLayout) rootView.findViewById(id);
      if (iconInputViewContainer == null) {
        break missingId;
      }

      id = R.id.input_text_item;
      EditText inputTextItem = (EditText) rootView.findViewById(id);
      if (inputTextItem == null) {
        break missingId;
      }

      // Cast between the EditText and TextInputLayout lookups, so a root that is not a
      // LinearLayout throws ClassCastException here, after the first three children are found.
      LinearLayout inputTextItemContainer = (LinearLayout) rootView;

      id = R.id.input_text_item_input_layout;
      // TextInputLayout comes from the Material components library; a view of another type at this
      // id fails the cast.
      TextInputLayout inputTextItemInputLayout = (TextInputLayout) rootView.findViewById(id);
      if (inputTextItemInputLayout == null) {
        break missingId;
      }

      // inputTextItemContainer fills both the first and fifth arguments, so getRoot and that field
      // return one object.
      return new ViewInputTextWithIconBtnItemBinding(inputTextItemContainer, iconInputView,
          iconInputViewContainer, inputTextItem, inputTextItemContainer, inputTextItemInputLayout);
    }
    // Reached only through a break; for example, a missing iconInputViewContainer leaves id at
    // R.id.iconInputViewContainer, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a sheet under a LinearLayout root with a close image, a LinearLayout named
 * containerReasons and an ActionButtonView button. bind resolves buttonToChat, containerReasons
 * and imageClose in that order on an already inflated view and builds the binding only when all
 * three exist.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class SheetFragmentBlockReasonsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView buttonToChat;

  @NonNull
  public final LinearLayout containerReasons;

  @NonNull
  public final ImageView imageClose;

  public SheetFragmentBlockReasonsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView buttonToChat, @NonNull LinearLayout containerReasons,
      @NonNull ImageView imageClose) {
    this.rootView = rootView;
    this.buttonToChat = buttonToChat;
    this.containerReasons = containerReasons;
    this.imageClose = imageClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetFragmentBlockReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.buttonToChat;
      ActionButtonView buttonToChat = rootView.findViewById(id);
      if (buttonToChat == null) {
        break missingId;
      }

      id = R.id.containerReasons;
      // containerReasons must be a LinearLayout; another view type under this ID fails with
      // ClassCastException at this assignment instead of taking the missing-view path.
      LinearLayout containerReasons = rootView.findViewById(id);
      if (containerReasons == null) {
        break missingId;
      }

      id = R.id.imageClose;
      ImageView imageClose = rootView.findViewById(id);
      if (imageClose == null) {
        break missingId;
      }

      return new SheetFragmentBlockReasonsBinding((LinearLayout) rootView, buttonToChat,
          containerReasons, imageClose);
    }
    // id holds the ID from the step that broke out, e.g. R.id.imageClose when the first two were
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

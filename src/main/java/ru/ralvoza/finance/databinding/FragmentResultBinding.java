/*
 * Holds typed references to a result layout with a ConstraintLayout root: an action button, a
 * status image and two text views. bind finds them by id in a fixed order and throws a
 * NullPointerException naming the first missing id. There is no inflate method, so the root must
 * already exist when bind is called.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ActionButtonView doneButton;

  @NonNull
  public final ImageView statusImage;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView messageText;

  public FragmentResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ActionButtonView doneButton, @NonNull ImageView statusImage,
      @NonNull TextView descriptionText, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.doneButton = doneButton;
    this.statusImage = statusImage;
    this.descriptionText = descriptionText;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids put the view kind first in snake case, such as button_done, while fields put it last,
      // such as doneButton.
      id = R.id.button_done;
      ActionButtonView doneButton = rootView.findViewById(id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.image_status;
      ImageView statusImage = rootView.findViewById(id);
      if (statusImage == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView descriptionText = rootView.findViewById(id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.text_message;
      TextView messageText = rootView.findViewById(id);
      if (messageText == null) {
        break missingId;
      }

      return new FragmentResultBinding((ConstraintLayout) rootView, doneButton, statusImage,
          descriptionText, messageText);
    }
    // For example, if only text_message is absent, the three earlier lookups succeed and the
    // message names text_message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

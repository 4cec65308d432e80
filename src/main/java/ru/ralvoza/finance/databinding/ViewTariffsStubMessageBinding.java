/*
 * Binds a LinearLayout stub area to an ActionButtonView, an image and a message text. bind
 * searches the three IDs in turn and keeps each typed reference. On the first absent ID it throws
 * a NullPointerException carrying that ID's resource name; otherwise the constructor stores all
 * three with the cast root.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class ViewTariffsStubMessageBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ActionButtonView actionButton;

  @NonNull
  public final ImageView stubImage;

  @NonNull
  public final TextView stubMessage;

  public ViewTariffsStubMessageBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView actionButton, @NonNull ImageView stubImage,
      @NonNull TextView stubMessage) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.stubImage = stubImage;
    this.stubMessage = stubMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTariffsStubMessageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tariffs_stub_action;
      // The generic findViewById result is cast to ActionButtonView on assignment, so a view of
      // another type under this ID fails with ClassCastException instead of being reported
      // missing.
      ActionButtonView actionButton = rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.tariffs_stub_image;
      ImageView stubImage = rootView.findViewById(id);
      if (stubImage == null) {
        break missingId;
      }

      id = R.id.tariffs_stub_message;
      TextView stubMessage = rootView.findViewById(id);
      if (stubMessage == null) {
        break missingId;
      }

      // The root cast runs only after all three children are found.
      return new ViewTariffsStubMessageBinding((LinearLayout) rootView, actionButton, stubImage,
          stubMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

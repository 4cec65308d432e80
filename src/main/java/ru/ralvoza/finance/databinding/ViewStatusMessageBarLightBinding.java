/*
 * Binds a LinearLayout message bar holding an icon and a text view; bind casts the root first,
 * then finds the two children by ID and throws a NullPointerException naming the first one absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewStatusMessageBarLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView when built by bind: the one cast root goes into both fields.
   */
  @NonNull
  public final LinearLayout messageBar;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  public ViewStatusMessageBarLightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout messageBar, @NonNull ImageView statusIcon,
      @NonNull TextView statusText) {
    this.rootView = rootView;
    this.messageBar = messageBar;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatusMessageBarLightBinding bind(@NonNull View rootView) {
    // Cast before any lookup, so a root of the wrong type fails with ClassCastException even when
    // both children exist; the later cast repeats this one.
    LinearLayout messageBar = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.status_message_icon;
      ImageView statusIcon = rootView.findViewById(id);
      if (statusIcon == null) {
        break missingId;
      }

      id = R.id.status_message_text;
      TextView statusText = rootView.findViewById(id);
      if (statusText == null) {
        break missingId;
      }

      return new ViewStatusMessageBarLightBinding((LinearLayout) rootView, messageBar, statusIcon,
          statusText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds a light-variant chat warning message: an icon and a text under a LinearLayout root that
 * also fills warningLayout. bind resolves the two child ids in order and throws naming the first
 * absent one.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewChatWarningMessageLightBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Not a child lookup: bind assigns the root view here, so when built through bind this field and
   * rootView are the same object.
   */
  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ViewChatWarningMessageLightBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout warningLayout, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.warningLayout = warningLayout;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewChatWarningMessageLightBinding bind(@NonNull View rootView) {
    // Casting first means a root of another type fails with ClassCastException before either child
    // is looked up.
    LinearLayout warningLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.chat_warning_message_icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.chat_warning_message_text;
      TextView text = rootView.findViewById(id);
      if (text == null) {
        break missingId;
      }

      return new ViewChatWarningMessageLightBinding((LinearLayout) rootView, warningLayout, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

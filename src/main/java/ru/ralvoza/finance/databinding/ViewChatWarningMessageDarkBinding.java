/*
 * Holds a dark-variant chat warning message: an icon and a text inside a LinearLayout root, where
 * warningLayout is that root itself. bind finds the two children by id and throws naming the first
 * one missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewChatWarningMessageDarkBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout warningLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  public ViewChatWarningMessageDarkBinding(@NonNull LinearLayout rootView,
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
  public static ViewChatWarningMessageDarkBinding bind(@NonNull View rootView) {
    // The cast runs before any lookup, so a root that is not a LinearLayout throws
    // ClassCastException before a missing child could be reported.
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

      // warningLayout and the cast rootView are the same object, so both fields point at the root.
      return new ViewChatWarningMessageDarkBinding((LinearLayout) rootView, warningLayout, icon,
          text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

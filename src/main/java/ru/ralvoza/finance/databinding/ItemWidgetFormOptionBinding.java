/*
 * Binds a form-option row, in which the root LinearLayout is also exposed as optionLayout, plus an
 * icon and two text views looked up by id. bind checks the three children in order and fails with
 * the name of the first one it cannot find.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemWidgetFormOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout optionLayout;

  @NonNull
  public final ImageView chatWidgetOptionsIcon;

  @NonNull
  public final TextView chatWidgetOptionsSubtitle;

  @NonNull
  public final TextView chatWidgetOptionsTitle;

  public ItemWidgetFormOptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout optionLayout, @NonNull ImageView chatWidgetOptionsIcon,
      @NonNull TextView chatWidgetOptionsSubtitle, @NonNull TextView chatWidgetOptionsTitle) {
    this.rootView = rootView;
    this.optionLayout = optionLayout;
    this.chatWidgetOptionsIcon = chatWidgetOptionsIcon;
    this.chatWidgetOptionsSubtitle = chatWidgetOptionsSubtitle;
    this.chatWidgetOptionsTitle = chatWidgetOptionsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetFormOptionBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    missingId: {
      // Needs no null check, since rootView is a non-null parameter; the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout optionLayout = (LinearLayout) rootView;

      id = R.id.chat_widget_options_icon;
      ImageView chatWidgetOptionsIcon = (ImageView) rootView.findViewById(id);
      if (chatWidgetOptionsIcon == null) {
        break missingId;
      }

      id = R.id.chat_widget_options_subtitle;
      TextView chatWidgetOptionsSubtitle = (TextView) rootView.findViewById(id);
      if (chatWidgetOptionsSubtitle == null) {
        break missingId;
      }

      id = R.id.chat_widget_options_title;
      TextView chatWidgetOptionsTitle = (TextView) rootView.findViewById(id);
      if (chatWidgetOptionsTitle == null) {
        break missingId;
      }

      // rootView is passed twice, once for the root field and once, already cast above, as
      // optionLayout.
      return new ItemWidgetFormOptionBinding((LinearLayout) rootView, optionLayout,
          chatWidgetOptionsIcon, chatWidgetOptionsSubtitle, chatWidgetOptionsTitle);
    }
    // id here is whichever of the three lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

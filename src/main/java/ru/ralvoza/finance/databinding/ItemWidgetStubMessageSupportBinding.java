/*
 * Binds a support stub message item. bind checks that four child views exist under the given root
 * and wraps them, together with the root, in one object; if a child is absent it throws with the
 * resource name of the first one it cannot find. The root is also exposed as rootContainer, so
 * both fields refer to the same LinearLayout.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/** @noinspection ALL*/
public final class ItemWidgetStubMessageSupportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root once and passes it in both positions.
   */
  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final LinearLayout chatWidgetStatusContainer;

  @NonNull
  public final ImageView chatWidgetStatusIcon;

  @NonNull
  public final TextView chatWidgetStatusTitle;

  @NonNull
  public final TextView textMessageBody;

  public ItemWidgetStubMessageSupportBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer,
      @NonNull LinearLayout chatWidgetStatusContainer, @NonNull ImageView chatWidgetStatusIcon,
      @NonNull TextView chatWidgetStatusTitle, @NonNull TextView textMessageBody) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.chatWidgetStatusContainer = chatWidgetStatusContainer;
    this.chatWidgetStatusIcon = chatWidgetStatusIcon;
    this.chatWidgetStatusTitle = chatWidgetStatusTitle;
    this.textMessageBody = textMessageBody;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetStubMessageSupportBinding bind(@NonNull View rootView) {
    // The cast happens before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before a missing child could be reported.
    LinearLayout rootContainer = (LinearLayout) rootView;
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id left at the
    // failing resource. For example, if the layout has no chat_widget_status_icon, the second
    // lookup breaks out and that name is reported, skipping the title and body searches.
    missingId: {
      id = R.id.chat_widget_status_container;
      LinearLayout chatWidgetStatusContainer = rootView.findViewById(id);
      if (chatWidgetStatusContainer == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_icon;
      ImageView chatWidgetStatusIcon = rootView.findViewById(id);
      if (chatWidgetStatusIcon == null) {
        break missingId;
      }

      id = R.id.chat_widget_status_title;
      TextView chatWidgetStatusTitle = rootView.findViewById(id);
      if (chatWidgetStatusTitle == null) {
        break missingId;
      }

      id = R.id.text_message_body;
      TextView textMessageBody = rootView.findViewById(id);
      if (textMessageBody == null) {
        break missingId;
      }

      return new ItemWidgetStubMessageSupportBinding((LinearLayout) rootView, rootContainer,
          chatWidgetStatusContainer, chatWidgetStatusIcon, chatWidgetStatusTitle, textMessageBody);
    }
    // Reached only through a break, so id always holds the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a trading stub message item. bind looks up the stub icon, the stub body text and the
 * trading name under the given root, in that order, and builds the binding from them, or throws
 * naming the first one that is absent. rootView and rootContainer are both filled from the same
 * cast root object.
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
public final class ItemWidgetStubMessageTradingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout rootContainer;

  @NonNull
  public final ImageView chatWidgetStubIcon;

  @NonNull
  public final TextView textStubMessageBody;

  @NonNull
  public final TextView widgetTradingName;

  public ItemWidgetStubMessageTradingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout rootContainer,
      @NonNull ImageView chatWidgetStubIcon, @NonNull TextView textStubMessageBody,
      @NonNull TextView widgetTradingName) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
    this.chatWidgetStubIcon = chatWidgetStubIcon;
    this.textStubMessageBody = textStubMessageBody;
    this.widgetTradingName = widgetTradingName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetStubMessageTradingBinding bind(@NonNull View rootView) {
    // Cast before the lookups, so a root of the wrong type fails here with ClassCastException
    // before any child is searched.
    LinearLayout rootContainer = (LinearLayout) rootView;
    int id;
    missingId: {
      id = R.id.chat_widget_stub_icon;
      ImageView chatWidgetStubIcon = rootView.findViewById(id);
      if (chatWidgetStubIcon == null) {
        break missingId;
      }

      id = R.id.text_stub_message_body;
      TextView textStubMessageBody = rootView.findViewById(id);
      if (textStubMessageBody == null) {
        break missingId;
      }

      // Uses the same R.id.widget_trading_name that the received-trading binding looks up.
      // findViewById returns the first match in the tree below this root, so the id need only be
      // unique within one inflated item.
      id = R.id.widget_trading_name;
      TextView widgetTradingName = rootView.findViewById(id);
      if (widgetTradingName == null) {
        break missingId;
      }

      return new ItemWidgetStubMessageTradingBinding((LinearLayout) rootView, rootContainer,
          chatWidgetStubIcon, textStubMessageBody, widgetTradingName);
    }
    // id still holds the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

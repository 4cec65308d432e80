/*
 * Binds a LinearLayout button row holding an arrow view and a text view. The root is exposed
 * twice, as rootView and as contentLayout, and both fields refer to the same object. bind finds
 * the arrow and text by id and throws with the resource name of the first one not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemWidgetButtonTradingBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final View arrowView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView buttonText;

  public ItemWidgetButtonTradingBinding(@NonNull LinearLayout rootView, @NonNull View arrowView,
      @NonNull LinearLayout contentLayout, @NonNull TextView buttonText) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.contentLayout = contentLayout;
    this.buttonText = buttonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWidgetButtonTradingBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    missingId: {
      id = R.id.chat_widget_sign_arrow;
      View arrowView = rootView.findViewById(id);
      if (arrowView == null) {
        break missingId;
      }

      // The root is cast here, between the two lookups. So a root that is not a LinearLayout fails
      // with ClassCastException after the arrow is found but before the button text is checked.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = R.id.chat_widget_sign_button_text;
      TextView buttonText = (TextView) rootView.findViewById(id);
      if (buttonText == null) {
        break missingId;
      }

      // The same LinearLayout is passed as both the root and contentLayout.
      return new ItemWidgetButtonTradingBinding(contentLayout, arrowView, contentLayout,
          buttonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

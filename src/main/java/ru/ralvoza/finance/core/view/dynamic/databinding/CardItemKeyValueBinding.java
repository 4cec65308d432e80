/*
 * Binds a key-value row: a LinearLayout root with a TextLabel13TextView key and a
 * GothamSsm13TextView value. inflate creates the tree from LayoutIds.card_item_key_value and
 * passes it to bind. bind finds the key and then the value by id, and throws a
 * NullPointerException naming the first one missing.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm13TextView;
import ru.ralvoza.finance.core.view.text.TextLabel13TextView;

import unnamed.LayoutIds;
import unnamed.ViewIds;

public final class CardItemKeyValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextLabel13TextView key;

  @NonNull
  public final GothamSsm13TextView value;

  public CardItemKeyValueBinding(@NonNull LinearLayout rootView,
      @NonNull TextLabel13TextView key, @NonNull GothamSsm13TextView value) {
    this.rootView = rootView;
    this.key = key;
    this.value = value;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardItemKeyValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and then added once with addView. When attachToParent is true,
    // parent must not be null, because addView is called on it.
    View root = inflater.inflate(LayoutIds.card_item_key_value, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardItemKeyValueBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // If the key is missing the value is never looked up, so the message names ViewIds.key even
      // when both views are absent.
      id = ViewIds.key;
      TextLabel13TextView key = (TextLabel13TextView) rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = ViewIds.value;
      GothamSsm13TextView value = (GothamSsm13TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new CardItemKeyValueBinding((LinearLayout) rootView, key, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

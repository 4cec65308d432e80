/*
 * Binds a key-value row with a LinearLayout root and two plain TextViews, key and value. bind
 * finds them by id in that order and throws a NullPointerException naming the first one missing.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class ItemKeyValueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView key;

  @NonNull
  public final TextView value;

  public ItemKeyValueBinding(@NonNull LinearLayout rootView, @NonNull TextView key,
      @NonNull TextView value) {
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
  public static ItemKeyValueBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // Example: with key present and value absent, the first check passes and id becomes
      // ViewIds.value. The second check then breaks, and the message names value.
      id = ViewIds.key;
      TextView key = (TextView) rootView.findViewById(id);
      if (key == null) {
        break missingId;
      }

      id = ViewIds.value;
      TextView value = (TextView) rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      // The root is cast after both children are found, so a root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemKeyValueBinding((LinearLayout) rootView, key, value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

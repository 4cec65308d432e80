/*
 * Wraps a row layout whose LinearLayout root holds an image, its container and two text views,
 * giving callers typed fields instead of repeated lookups. Both inflate overloads build the tree
 * from R.layout.service_item_view and pass it to bind, which finds each child by ID and fails on
 * the first one absent. getRoot returns the root for insertion into a parent.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ServiceItemViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView actionImage;

  @NonNull
  public final FrameLayout actionImageContainer;

  @NonNull
  public final TextView actionSubText;

  @NonNull
  public final TextView actionText;

  public ServiceItemViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView actionImage,
      @NonNull FrameLayout actionImageContainer, @NonNull TextView actionSubText,
      @NonNull TextView actionText) {
    this.rootView = rootView;
    this.actionImage = actionImage;
    this.actionImageContainer = actionImageContainer;
    this.actionSubText = actionSubText;
    this.actionText = actionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ServiceItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ServiceItemViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Never attaches here, because with attach on LayoutInflater returns the parent rather than
    // the inflated layout. The parent only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.service_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ServiceItemViewBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after an early break it names the first child that was not
    // found.
    int id;
    missingId: {
      id = R.id.actionImage;
      ImageView actionImage = rootView.findViewById(id);
      if (actionImage == null) {
        break missingId;
      }

      id = R.id.actionImageContainer;
      FrameLayout actionImageContainer = rootView.findViewById(id);
      if (actionImageContainer == null) {
        break missingId;
      }

      id = R.id.actionSubText;
      TextView actionSubText = rootView.findViewById(id);
      if (actionSubText == null) {
        break missingId;
      }

      id = R.id.actionText;
      TextView actionText = rootView.findViewById(id);
      if (actionText == null) {
        break missingId;
      }

      return new ServiceItemViewBinding((LinearLayout) rootView, actionImage,
          actionImageContainer, actionSubText, actionText);
    }
    // getResourceName turns the int ID into a readable name such as package:id/actionText for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

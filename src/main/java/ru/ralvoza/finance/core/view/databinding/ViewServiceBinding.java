/*
 * Binds a service row layout: a ConstraintLayout root with left and right icons, a description, a
 * divider and a title. inflate builds the tree detached, optionally attaches it, and passes it to
 * bind. bind resolves the five children in field order and either returns the binding or throws,
 * naming the first missing ID. Callers read the public final fields directly, and the binding
 * holds no other state.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.GothamSsm11TextView;
import ru.ralvoza.finance.core.view.text.TextMedium14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewServiceBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final GothamSsm11TextView description;

  /**
   * Kept as a plain View because bind only needs it to exist; no subclass cast is applied.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextMedium14TextView title;

  public ViewServiceBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView leftIcon,
      @NonNull ImageView rightIcon, @NonNull GothamSsm11TextView description,
      @NonNull View divider, @NonNull TextMedium14TextView title) {
    this.rootView = rootView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.description = description;
    this.divider = divider;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(LayoutResources.view_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewServiceBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to report its resource name.
    int id;
    missingId: {
      // Each lookup stores its ID in id first, so the message after a break names that exact view.
      // For example, with leftIcon present but rightIcon missing, the message carries the
      // rightIcon resource name.
      id = IdResources.leftIcon;
      ImageView leftIcon = (ImageView) rootView.findViewById(id);
      if (leftIcon == null) {
        break missingId;
      }

      id = IdResources.rightIcon;
      ImageView rightIcon = (ImageView) rootView.findViewById(id);
      if (rightIcon == null) {
        break missingId;
      }

      id = IdResources.serviceDescription;
      GothamSsm11TextView description = (GothamSsm11TextView) rootView.findViewById(id);
      if (description == null) {
        break missingId;
      }

      id = IdResources.serviceDivider;
      // There is no cast here, so a view of any type with this ID satisfies the lookup.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = IdResources.serviceTitle;
      TextMedium14TextView title = (TextMedium14TextView) rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new ViewServiceBinding((ConstraintLayout) rootView, leftIcon, rightIcon, description,
          divider, title);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of a personal-manager card under a ConstraintLayout root: an avatar image, two
 * right-side icons, a title and a subtitle. inflate creates the view_personal_manager layout,
 * attaches it to parent when asked and passes the root to bind. bind looks up the five children in
 * order and throws a NullPointerException naming the first missing id. The binding is built only
 * when all five are found.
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

import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView;
import ru.ralvoza.finance.core.view.text.TitleStories14TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewPersonalManagerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView avatar;

  /**
   * rightIcon1 and rightIcon2 share the ImageView type and are told apart only by their ids.
   */
  @NonNull
  public final ImageView rightIcon1;

  @NonNull
  public final ImageView rightIcon2;

  /**
   * subtitle is a TitleStories14TextView while title is a TitleSpectrum12TextView, so the two text
   * fields are of different classes.
   */
  @NonNull
  public final TitleStories14TextView subtitle;

  @NonNull
  public final TitleSpectrum12TextView title;

  public ViewPersonalManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView avatar, @NonNull ImageView rightIcon1, @NonNull ImageView rightIcon2,
      @NonNull TitleStories14TextView subtitle, @NonNull TitleSpectrum12TextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.rightIcon1 = rightIcon1;
    this.rightIcon2 = rightIcon2;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPersonalManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; attaching is done below only when requested.
    View root = inflater.inflate(LayoutResources.view_personal_manager, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPersonalManagerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run avatar, rightIcon1, rightIcon2, subtitle, title; if rightIcon2 is missing, id
    // stays at IdResources.rightIcon2 and the two text views are not searched.
    missingId: {
      id = IdResources.avatar;
      ImageView avatar = rootView.findViewById(id);
      if (avatar == null) {
        break missingId;
      }

      id = IdResources.rightIcon1;
      ImageView rightIcon1 = rootView.findViewById(id);
      if (rightIcon1 == null) {
        break missingId;
      }

      id = IdResources.rightIcon2;
      ImageView rightIcon2 = rootView.findViewById(id);
      if (rightIcon2 == null) {
        break missingId;
      }

      id = IdResources.subtitle;
      TitleStories14TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdResources.title;
      TitleSpectrum12TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other type throws ClassCastException here, after
      // all five children were found.
      return new ViewPersonalManagerBinding((ConstraintLayout) rootView, avatar, rightIcon1,
          rightIcon2, subtitle, title);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

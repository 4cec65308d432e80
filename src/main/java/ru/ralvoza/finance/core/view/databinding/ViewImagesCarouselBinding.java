/*
 * Binds an icon, a RecyclerView list, a title and a subtitle from the view_images_carousel layout
 * under a ConstraintLayout root. inflate builds the layout detached, optionally adds it to parent,
 * and passes the root to bind. bind looks the four children up in turn and throws a
 * NullPointerException naming the first missing id. The fields are final and point into the
 * inflated hierarchy.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewImagesCarouselBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  /**
   * Holds the RecyclerView found under IdResources.list.
   */
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TitleSpectrum12TextView subtitle;

  @NonNull
  public final TitleTable15TextView title;

  public ViewImagesCarouselBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull RecyclerView list, @NonNull TitleSpectrum12TextView subtitle,
      @NonNull TitleTable15TextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.list = list;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root passed to bind.
    return rootView;
  }

  @NonNull
  public static ViewImagesCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when attachToParent is true; attaching is done by addView
    // afterwards.
    View root = inflater.inflate(LayoutResources.view_images_carousel, parent, false);
    // With attachToParent true, parent must be non-null or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImagesCarouselBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run icon, list, subtitle, title; the first null breaks out with id still set, e.g. a
    // missing subtitle leaves id at IdResources.subtitle and title is not searched.
    missingId: {
      id = IdResources.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = IdResources.list;
      RecyclerView list = rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      id = IdResources.subtitle;
      TitleSpectrum12TextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = IdResources.title;
      TitleTable15TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // The bound view must be a ConstraintLayout, or this cast throws ClassCastException after
      // all four children were found.
      return new ViewImagesCarouselBinding((ConstraintLayout) rootView, icon, list, subtitle,
          title);
    }
    // Resolves the failing numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the background image and an info placeholder of a carousel card whose root is a
 * MaterialCardView. Only bind is offered, so the card must already be inflated. bind looks up both
 * children and then casts the root.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

import unnamed.IdResources;

public final class ViewCarouselItemBinding implements ViewBinding {
  @NonNull
  public final MaterialCardView rootView;

  @NonNull
  public final ImageView backgroundImage;

  /**
   * A ViewStub placeholder. Once inflated, a ViewStub removes itself from the hierarchy, so this
   * reference then points to a detached stub.
   */
  @NonNull
  public final ViewStub infoContainer;

  public ViewCarouselItemBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView backgroundImage, @NonNull ViewStub infoContainer) {
    this.rootView = rootView;
    this.backgroundImage = backgroundImage;
    this.infoContainer = infoContainer;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * The lookup under infoContainer expects the stub itself, so binding after the stub has been
   * inflated can fail. backgroundImage is checked first.
   */
  @NonNull
  public static ViewCarouselItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.backgroundImage;
      ImageView backgroundImage = rootView.findViewById(id);
      if (backgroundImage == null) {
        break missingId;
      }

      id = IdResources.infoContainer;
      ViewStub infoContainer = rootView.findViewById(id);
      if (infoContainer == null) {
        break missingId;
      }

      return new ViewCarouselItemBinding((MaterialCardView) rootView, backgroundImage,
          infoContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

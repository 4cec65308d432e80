/*
 * Binds a FrameLayout card holding a logo image, three texts (description, restriction, title) and
 * an inner ConstraintLayout named viewContent. bind looks them up in that order and stops at the
 * first missing id, throwing a NullPointerException with its resource name. The root is cast to
 * FrameLayout only after all five are found.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ItemTariffBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textRestriction;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final ConstraintLayout viewContent;

  public ItemTariffBinding(@NonNull FrameLayout rootView, @NonNull ImageView imageLogo,
      @NonNull TextView textDescription, @NonNull TextView textRestriction,
      @NonNull TextView textTitle, @NonNull ConstraintLayout viewContent) {
    this.rootView = rootView;
    this.imageLogo = imageLogo;
    this.textDescription = textDescription;
    this.textRestriction = textRestriction;
    this.textTitle = textTitle;
    this.viewContent = viewContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTariffBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, reported if it is missing.
    int id;
    // Each lookup reassigns id first, so the reported name is the one that failed. For example, if
    // imageLogo and textDescription are found but textRestriction is not, textRestriction is
    // named.
    missingId: {
      id = R.id.imageLogo;
      ImageView imageLogo = (ImageView) rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.textDescription;
      TextView textDescription = (TextView) rootView.findViewById(id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.textRestriction;
      TextView textRestriction = (TextView) rootView.findViewById(id);
      if (textRestriction == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.viewContent;
      // viewContent is a layout nested under the root, not the root itself, so the two fields
      // point to different views.
      ConstraintLayout viewContent = (ConstraintLayout) rootView.findViewById(id);
      if (viewContent == null) {
        break missingId;
      }

      return new ItemTariffBinding((FrameLayout) rootView, imageLogo, textDescription,
          textRestriction, textTitle, viewContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

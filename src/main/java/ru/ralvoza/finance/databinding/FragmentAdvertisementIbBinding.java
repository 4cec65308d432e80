/*
 * Gives typed, final references to a screen whose root is a FrameLayout holding three images, two
 * texts, two ActionButtonView buttons, a FrameLayout and a ConstraintLayout. Both inflate
 * overloads end in bind, which looks up nine required ids in order and throws a
 * NullPointerException naming the first one missing. Every child is a plain view; none is wrapped
 * in a nested binding.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentAdvertisementIbBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ibArrow;

  @NonNull
  public final ImageView ibBackground;

  @NonNull
  public final FrameLayout ibCloseBtn;

  @NonNull
  public final ActionButtonView ibDetailsBtn;

  @NonNull
  public final ConstraintLayout ibMainContainer;

  @NonNull
  public final ActionButtonView ibOpenAccountBtn;

  @NonNull
  public final TextView ibSubtitle;

  @NonNull
  public final TextView ibTitle;

  /**
   * The field imageSipc is looked up under R.id.image_sipc, the only snake_case id in this class.
   */
  @NonNull
  public final ImageView imageSipc;

  public FragmentAdvertisementIbBinding(@NonNull FrameLayout rootView, @NonNull ImageView ibArrow,
      @NonNull ImageView ibBackground, @NonNull FrameLayout ibCloseBtn,
      @NonNull ActionButtonView ibDetailsBtn, @NonNull ConstraintLayout ibMainContainer,
      @NonNull ActionButtonView ibOpenAccountBtn, @NonNull TextView ibSubtitle,
      @NonNull TextView ibTitle, @NonNull ImageView imageSipc) {
    this.rootView = rootView;
    this.ibArrow = ibArrow;
    this.ibBackground = ibBackground;
    this.ibCloseBtn = ibCloseBtn;
    this.ibDetailsBtn = ibDetailsBtn;
    this.ibMainContainer = ibMainContainer;
    this.ibOpenAccountBtn = ibOpenAccountBtn;
    this.ibSubtitle = ibSubtitle;
    this.ibTitle = ibTitle;
    this.imageSipc = imageSipc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertisementIbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertisementIbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with false lets the inflater build LayoutParams suited to parent without
    // attaching; attachment, if asked for, happens in the next step.
    View root = inflater.inflate(R.layout.fragment_advertisement_ib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, so a layout missing any required id fails here
    // right after inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertisementIbBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order; the first null breaks out of this labeled block with id
    // naming that view.
    missingId: {
      id = R.id.ibArrow;
      ImageView ibArrow = rootView.findViewById(id);
      if (ibArrow == null) {
        break missingId;
      }

      id = R.id.ibBackground;
      ImageView ibBackground = rootView.findViewById(id);
      if (ibBackground == null) {
        break missingId;
      }

      id = R.id.ibCloseBtn;
      FrameLayout ibCloseBtn = rootView.findViewById(id);
      if (ibCloseBtn == null) {
        break missingId;
      }

      id = R.id.ibDetailsBtn;
      ActionButtonView ibDetailsBtn = rootView.findViewById(id);
      if (ibDetailsBtn == null) {
        break missingId;
      }

      id = R.id.ibMainContainer;
      ConstraintLayout ibMainContainer = rootView.findViewById(id);
      if (ibMainContainer == null) {
        break missingId;
      }

      id = R.id.ibOpenAccountBtn;
      ActionButtonView ibOpenAccountBtn = rootView.findViewById(id);
      if (ibOpenAccountBtn == null) {
        break missingId;
      }

      id = R.id.ibSubtitle;
      TextView ibSubtitle = rootView.findViewById(id);
      if (ibSubtitle == null) {
        break missingId;
      }

      id = R.id.ibTitle;
      TextView ibTitle = rootView.findViewById(id);
      if (ibTitle == null) {
        break missingId;
      }

      id = R.id.image_sipc;
      ImageView imageSipc = rootView.findViewById(id);
      if (imageSipc == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; otherwise ClassCastException follows
      // all the successful lookups.
      return new FragmentAdvertisementIbBinding((FrameLayout) rootView, ibArrow, ibBackground,
          ibCloseBtn, ibDetailsBtn, ibMainContainer, ibOpenAccountBtn, ibSubtitle, ibTitle,
          imageSipc);
    }
    // Example: with ibArrow and ibBackground present but ibCloseBtn absent, id is R.id.ibCloseBtn
    // and its resource name is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

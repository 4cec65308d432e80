/*
 * Gives typed, final references to a screen whose root is a FrameLayout with a LinearLayout
 * container, three ActionButtonView buttons, three TextViews, two images and a FrameLayout. Both
 * inflate overloads inflate the layout and pass its root to bind, which checks ten ids in order
 * and throws a NullPointerException naming the first missing one. No child is wrapped in a nested
 * binding, so every field is the view itself.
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

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.financeapp.R;

public final class FragmentAdvertisementIiaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * A TextView of its own, looked up separately from the three ActionButtonView fields; it is the
   * first id checked.
   */
  @NonNull
  public final TextView iiaActionBtnTitle;

  @NonNull
  public final ImageView iiaArrow;

  @NonNull
  public final ImageView iiaBackground;

  @NonNull
  public final ActionButtonView iiaBrokerageAccountBtn;

  @NonNull
  public final FrameLayout iiaCloseBtn;

  @NonNull
  public final ActionButtonView iiaDetailsBtn;

  @NonNull
  public final LinearLayout iiaMainContainer;

  @NonNull
  public final ActionButtonView iiaOpenAccountBtn;

  @NonNull
  public final TextView iiaSubtitle;

  @NonNull
  public final TextView iiaTitle;

  /**
   * Stores the eleven references unchecked; bind calls it only after all ten lookups have found a
   * view.
   */
  public FragmentAdvertisementIiaBinding(@NonNull FrameLayout rootView,
      @NonNull TextView iiaActionBtnTitle, @NonNull ImageView iiaArrow,
      @NonNull ImageView iiaBackground, @NonNull ActionButtonView iiaBrokerageAccountBtn,
      @NonNull FrameLayout iiaCloseBtn, @NonNull ActionButtonView iiaDetailsBtn,
      @NonNull LinearLayout iiaMainContainer, @NonNull ActionButtonView iiaOpenAccountBtn,
      @NonNull TextView iiaSubtitle, @NonNull TextView iiaTitle) {
    this.rootView = rootView;
    this.iiaActionBtnTitle = iiaActionBtnTitle;
    this.iiaArrow = iiaArrow;
    this.iiaBackground = iiaBackground;
    this.iiaBrokerageAccountBtn = iiaBrokerageAccountBtn;
    this.iiaCloseBtn = iiaCloseBtn;
    this.iiaDetailsBtn = iiaDetailsBtn;
    this.iiaMainContainer = iiaMainContainer;
    this.iiaOpenAccountBtn = iiaOpenAccountBtn;
    this.iiaSubtitle = iiaSubtitle;
    this.iiaTitle = iiaTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAdvertisementIiaBinding inflate(@NonNull LayoutInflater inflater) {
    // One-argument form: no parent and nothing attached, so no parent turns the root's layout
    // attributes into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAdvertisementIiaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent with false gives the root LayoutParams for parent while keeping
    // attachment under this method's control.
    View root = inflater.inflate(R.layout.fragment_advertisement_iia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a layout lacking a required id fails only once the root
    // is already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAdvertisementIiaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out here with id left at the id just tried.
    missingId: {
      id = R.id.iiaActionBtnTitle;
      TextView iiaActionBtnTitle = rootView.findViewById(id);
      if (iiaActionBtnTitle == null) {
        break missingId;
      }

      id = R.id.iiaArrow;
      ImageView iiaArrow = rootView.findViewById(id);
      if (iiaArrow == null) {
        break missingId;
      }

      id = R.id.iiaBackground;
      ImageView iiaBackground = rootView.findViewById(id);
      if (iiaBackground == null) {
        break missingId;
      }

      id = R.id.iiaBrokerageAccountBtn;
      ActionButtonView iiaBrokerageAccountBtn = rootView.findViewById(id);
      if (iiaBrokerageAccountBtn == null) {
        break missingId;
      }

      id = R.id.iiaCloseBtn;
      FrameLayout iiaCloseBtn = rootView.findViewById(id);
      if (iiaCloseBtn == null) {
        break missingId;
      }

      id = R.id.iiaDetailsBtn;
      ActionButtonView iiaDetailsBtn = rootView.findViewById(id);
      if (iiaDetailsBtn == null) {
        break missingId;
      }

      id = R.id.iiaMainContainer;
      LinearLayout iiaMainContainer = rootView.findViewById(id);
      if (iiaMainContainer == null) {
        break missingId;
      }

      id = R.id.iiaOpenAccountBtn;
      ActionButtonView iiaOpenAccountBtn = rootView.findViewById(id);
      if (iiaOpenAccountBtn == null) {
        break missingId;
      }

      id = R.id.iiaSubtitle;
      TextView iiaSubtitle = rootView.findViewById(id);
      if (iiaSubtitle == null) {
        break missingId;
      }

      id = R.id.iiaTitle;
      TextView iiaTitle = rootView.findViewById(id);
      if (iiaTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException here.
      return new FragmentAdvertisementIiaBinding((FrameLayout) rootView, iiaActionBtnTitle,
          iiaArrow, iiaBackground, iiaBrokerageAccountBtn, iiaCloseBtn, iiaDetailsBtn,
          iiaMainContainer, iiaOpenAccountBtn, iiaSubtitle, iiaTitle);
    }
    // Example: if the first four views are found but iiaCloseBtn is not, id is R.id.iiaCloseBtn
    // and its resource name fills the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the showcase layout, rooted in a ConstraintLayout, to ten child views. They include a
 * HorizontalScrollView, a ViewPager, a TabLayout, an AlphaStateButton in a FrameLayout, a
 * TextView, two ImageViews, a plain View and a Guideline. The class provides only bind, which
 * takes a root inflated elsewhere. bind finds the ten ids in order and either returns the binding
 * or throws naming the first one that is missing.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import ru.ralvoza.finance.widgets.AlphaStateButton;
import ru.ralvoza.financeapp.R;

public final class FragmentShowcaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final HorizontalScrollView bgScrollView;

  @NonNull
  public final ImageView bgView;

  /**
   * Typed as plain View, so bind accepts any view class under this id; the field exposes only the
   * View API.
   */
  @NonNull
  public final View bottomBgView;

  @NonNull
  public final AlphaStateButton buttonNext;

  @NonNull
  public final FrameLayout buttonNextContainer;

  /**
   * A Guideline is a ConstraintLayout helper view, but bind still requires it to exist under this
   * id, like any other child.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TabLayout pageIndicator;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final TextView viewSkip;

  @NonNull
  public final ImageView waveView;

  public FragmentShowcaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull HorizontalScrollView bgScrollView, @NonNull ImageView bgView,
      @NonNull View bottomBgView, @NonNull AlphaStateButton buttonNext,
      @NonNull FrameLayout buttonNextContainer, @NonNull Guideline guideline,
      @NonNull TabLayout pageIndicator, @NonNull ViewPager viewPager, @NonNull TextView viewSkip,
      @NonNull ImageView waveView) {
    this.rootView = rootView;
    this.bgScrollView = bgScrollView;
    this.bgView = bgView;
    this.bottomBgView = bottomBgView;
    this.buttonNext = buttonNext;
    this.buttonNextContainer = buttonNextContainer;
    this.guideline = guideline;
    this.pageIndicator = pageIndicator;
    this.viewPager = viewPager;
    this.viewSkip = viewSkip;
    this.waveView = waveView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored before its lookup, so the labelled break leaves the failing id in id. For
   * example, a layout with everything except viewPager passes the first seven lookups, and the
   * exception names R.id.viewPager. viewSkip and waveView are not checked in that case.
   */
  @NonNull
  public static FragmentShowcaseBinding bind(@NonNull View rootView) {
    int id;
    // Any missing view breaks out to the exception below.
    missingId: {
      id = R.id.bgScrollView;
      // The generic findViewById casts to HorizontalScrollView; a view of an unrelated class under
      // this id throws ClassCastException rather than returning null.
      HorizontalScrollView bgScrollView = rootView.findViewById(id);
      if (bgScrollView == null) {
        break missingId;
      }

      id = R.id.bgView;
      ImageView bgView = rootView.findViewById(id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.bottomBgView;
      View bottomBgView = rootView.findViewById(id);
      if (bottomBgView == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      AlphaStateButton buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonNextContainer;
      FrameLayout buttonNextContainer = rootView.findViewById(id);
      if (buttonNextContainer == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = rootView.findViewById(id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSkip;
      TextView viewSkip = rootView.findViewById(id);
      if (viewSkip == null) {
        break missingId;
      }

      id = R.id.waveView;
      ImageView waveView = rootView.findViewById(id);
      if (waveView == null) {
        break missingId;
      }

      // Reached only when all ten children were found; the root must be a ConstraintLayout for
      // this cast.
      return new FragmentShowcaseBinding((ConstraintLayout) rootView, bgScrollView, bgView,
          bottomBgView, buttonNext, buttonNextContainer, guideline, pageIndicator, viewPager,
          viewSkip, waveView);
    }
    // Executed only after a break, so id is the id of the first lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a ViewPager2 and an IndicatorView from the view_horizontal_slider layout, with the parent
 * view itself as the root. inflate adds the layout's contents directly into the given parent and
 * then binds against that parent. bind finds both children by id and throws a NullPointerException
 * naming whichever one is missing first.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.Objects;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewHorizontalSliderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final IndicatorView sliderIndicator;

  public ViewHorizontalSliderBinding(@NonNull View rootView, @NonNull ViewPager2 pager,
      @NonNull IndicatorView sliderIndicator) {
    this.rootView = rootView;
    this.pager = pager;
    this.sliderIndicator = sliderIndicator;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHorizontalSliderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the argument, before anything is inflated.
    Objects.requireNonNull(parent, "parent");
    // The two-argument inflate attaches the layout to parent, so the parent, not a separate
    // inflated root, becomes rootView when it is passed to bind.
    inflater.inflate(LayoutResources.view_horizontal_slider, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHorizontalSliderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    missingId: {
      // The pager is searched under the id slider, even though the field is named pager.
      id = IdResources.slider;
      ViewPager2 pager = rootView.findViewById(id);
      if (pager == null) {
        break missingId;
      }

      id = IdResources.sliderIndicator;
      IndicatorView sliderIndicator = rootView.findViewById(id);
      if (sliderIndicator == null) {
        break missingId;
      }

      // There is no cast, so any View type is accepted as the root.
      return new ViewHorizontalSliderBinding(rootView, pager, sliderIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to an asset progress element: a SupplyDemandBar plus caption, value and ratio
 * texts under a ConstraintLayout root. inflate builds the tree from its layout resource, attaches
 * it only when asked, and always hands the new root to bind. bind finds the four children by id
 * and either returns the binding or throws naming the first one missing.
 */
package ru.ralvoza.finance.core.view.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.element.SupplyDemandBar;
import ru.ralvoza.finance.core.view.text.TextLabel13TextView;
import ru.ralvoza.finance.core.view.text.TitleTable15TextView;

import unnamed.IdResources;
import unnamed.LayoutResources;

public final class ViewElementAssetProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SupplyDemandBar bar;

  @NonNull
  public final TitleTable15TextView caption;

  @NonNull
  public final TextLabel13TextView ratio;

  @NonNull
  public final TitleTable15TextView value;

  public ViewElementAssetProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull SupplyDemandBar bar, @NonNull TitleTable15TextView caption,
      @NonNull TextLabel13TextView ratio, @NonNull TitleTable15TextView value) {
    this.rootView = rootView;
    this.bar = bar;
    this.caption = caption;
    this.ratio = ratio;
    this.value = value;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is inflated unattached, with parent supplying layout params, and attachToParent
   * then adds it. Passing true with a null parent fails at addView.
   */
  @NonNull
  public static ViewElementAssetProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(LayoutResources.view_element_asset_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * No child here is the root, so all four fields come from lookups, checked in the order bar,
   * caption, ratio, value. The root is cast only in the constructor call, after every lookup has
   * succeeded.
   */
  @NonNull
  public static ViewElementAssetProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = IdResources.bar;
      SupplyDemandBar bar = rootView.findViewById(id);
      if (bar == null) {
        break missingId;
      }

      id = IdResources.caption;
      TitleTable15TextView caption = rootView.findViewById(id);
      if (caption == null) {
        break missingId;
      }

      id = IdResources.ratio;
      TextLabel13TextView ratio = rootView.findViewById(id);
      if (ratio == null) {
        break missingId;
      }

      id = IdResources.value;
      TitleTable15TextView value = rootView.findViewById(id);
      if (value == null) {
        break missingId;
      }

      return new ViewElementAssetProgressBinding((ConstraintLayout) rootView, bar, caption, ratio,
          value);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a CoordinatorLayout-rooted layout with an app bar, a collapsing toolbar, a logo image,
 * title and subtitle texts and a recycler list. A binding can be created in two ways: inflate
 * builds the tree from R.layout.fragment_tariff and passes it to bind, or bind alone takes an
 * existing view tree. Both paths end in the same lookup sequence. That sequence either returns a
 * complete binding or throws, naming the first id not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import ru.ralvoza.financeapp.R;

public final class FragmentTariffBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView imageLogo;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  public FragmentTariffBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ImageView imageLogo, @NonNull RecyclerView recycler, @NonNull TextView textSubtitle,
      @NonNull TextView textTitle, @NonNull CollapsingToolbarLayout toolbarLayout) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.imageLogo = imageLogo;
    this.recycler = recycler;
    this.textSubtitle = textSubtitle;
    this.textTitle = textTitle;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the returned root is detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The attach flag passed to the inflater is always false, even when a parent is given. Here
    // the parent only supplies the root's layout params, and attaching is done by hand below. This
    // keeps root pointing at the layout's own root, because an attaching inflate would return the
    // parent instead.
    View root = inflater.inflate(R.layout.fragment_tariff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the new tree in both cases, so a layout that lacks any required id fails here
    // with the NullPointerException from bind.
    return bind(root);
  }

  @NonNull
  public static FragmentTariffBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.appBar;
      AppBarLayout appBar = (AppBarLayout) rootView.findViewById(id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.imageLogo;
      ImageView imageLogo = (ImageView) rootView.findViewById(id);
      if (imageLogo == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.textSubtitle;
      TextView textSubtitle = (TextView) rootView.findViewById(id);
      if (textSubtitle == null) {
        break missingId;
      }

      id = R.id.textTitle;
      TextView textTitle = (TextView) rootView.findViewById(id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = (CollapsingToolbarLayout) rootView.findViewById(id);
      if (toolbarLayout == null) {
        break missingId;
      }

      return new FragmentTariffBinding((CoordinatorLayout) rootView, appBar, imageLogo, recycler,
          textSubtitle, textTitle, toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

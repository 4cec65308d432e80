/*
 * Binds a layout whose root is a SwipeRefreshLayout holding a recycler list. inflate builds the
 * tree from R.layout.fragment_tariff_list and delegates to bind. bind looks up the single child
 * and throws, naming its id, if the child is absent.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class FragmentTariffListBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerTariffList;

  /**
   * The same object as rootView: bind passes the cast root for both fields, so changing the
   * refresh state through either reference affects one view.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  public FragmentTariffListBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RecyclerView recyclerTariffList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.recyclerTariffList = recyclerTariffList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTariffListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then calling addView keeps root pointing at the inflated
    // layout, which bind needs because it casts root as the refresh layout.
    View root = inflater.inflate(R.layout.fragment_tariff_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTariffListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_tariff_list;
      RecyclerView recyclerTariffList = (RecyclerView) rootView.findViewById(id);
      if (recyclerTariffList == null) {
        break missingId;
      }

      // No lookup is needed because the refresh layout is the root itself; the cast throws
      // ClassCastException if the root is of another type.
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView;

      return new FragmentTariffListBinding(refreshLayout, recyclerTariffList, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

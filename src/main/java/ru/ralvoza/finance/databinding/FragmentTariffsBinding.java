/*
 * Binds a LinearLayout-rooted screen with an action button, a recycler list, a swipe-refresh
 * layout, a body container, a toolbar and two included layouts. bind looks up seven children in
 * the order written and throws a NullPointerException naming the first missing id. The stub
 * message and shimmer children go through their own bind methods, so those fields hold nested
 * bindings rather than views.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentTariffsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Field names here do not follow the resource ids: this one comes from btn_all_tariffs, recycler
   * from recycler_tariffs and refreshLayout from refresh_tariffs. To trace a field to the layout,
   * go by the id used in bind.
   */
  @NonNull
  public final ActionButtonView allTariffsButton;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ViewTariffsStubMessageBinding stubMessage;

  @NonNull
  public final LinearLayout bodyContainer;

  @NonNull
  public final ViewTariffsShimmerBinding shimmer;

  @NonNull
  public final ToolbarTwoIconView2 toolbar;

  public FragmentTariffsBinding(@NonNull LinearLayout rootView,
      @NonNull ActionButtonView allTariffsButton, @NonNull RecyclerView recycler,
      @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ViewTariffsStubMessageBinding stubMessage, @NonNull LinearLayout bodyContainer,
      @NonNull ViewTariffsShimmerBinding shimmer,
      @NonNull ToolbarTwoIconView2 toolbar) {
    this.rootView = rootView;
    this.allTariffsButton = allTariffsButton;
    this.recycler = recycler;
    this.refreshLayout = refreshLayout;
    this.stubMessage = stubMessage;
    this.bodyContainer = bodyContainer;
    this.shimmer = shimmer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTariffsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_all_tariffs;
      ActionButtonView allTariffsButton = (ActionButtonView) rootView.findViewById(id);
      if (allTariffsButton == null) {
        break missingId;
      }

      id = R.id.recycler_tariffs;
      RecyclerView recycler = (RecyclerView) rootView.findViewById(id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.refresh_tariffs;
      SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tariff_stub_message;
      // Fetched as a plain View because it goes straight to ViewTariffsStubMessageBinding.bind;
      // this null check produces the tariff_stub_message error.
      View stubMessage = rootView.findViewById(id);
      if (stubMessage == null) {
        break missingId;
      }
      ViewTariffsStubMessageBinding binding_stubMessage = ViewTariffsStubMessageBinding.bind(stubMessage);

      id = R.id.tariffs_body_container;
      LinearLayout bodyContainer = (LinearLayout) rootView.findViewById(id);
      if (bodyContainer == null) {
        break missingId;
      }

      id = R.id.tariffs_shimmer;
      View shimmer = rootView.findViewById(id);
      if (shimmer == null) {
        break missingId;
      }
      // Nested bind calls run in lookup order, so this one runs before toolbar_tariffs is checked.
      ViewTariffsShimmerBinding binding_shimmer = ViewTariffsShimmerBinding.bind(shimmer);

      id = R.id.toolbar_tariffs;
      ToolbarTwoIconView2 toolbar = (ToolbarTwoIconView2) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, where bodyContainer sits between the
      // two nested bindings; the root cast requires a LinearLayout.
      return new FragmentTariffsBinding((LinearLayout) rootView, allTariffsButton, recycler,
          refreshLayout, binding_stubMessage, bodyContainer, binding_shimmer, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

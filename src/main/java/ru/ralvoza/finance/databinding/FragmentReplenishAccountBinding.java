package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

/**
 * requisitesItem and transferItem are two separate bindings of the same included layout type, one
 * for each include in this layout.
 */
public final class FragmentReplenishAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectItemsInputViewBinding requisitesItem;

  @NonNull
  public final ToolbarTwoIconView2 titleView;

  @NonNull
  public final SelectItemsInputViewBinding transferItem;

  public FragmentReplenishAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SelectItemsInputViewBinding requisitesItem,
      @NonNull ToolbarTwoIconView2 titleView,
      @NonNull SelectItemsInputViewBinding transferItem) {
    this.rootView = rootView;
    this.requisitesItem = requisitesItem;
    this.titleView = titleView;
    this.transferItem = transferItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each include is bound as soon as it is found. The requisitesItem nested bind therefore runs
   * before titleView is looked up, and any failure inside it surfaces before the later checks.
   */
  @NonNull
  public static FragmentReplenishAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requisitesItem;
      View requisitesItem = rootView.findViewById(id);
      if (requisitesItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_requisitesItem 
          = SelectItemsInputViewBinding.bind(requisitesItem);

      id = R.id.titleView;
      ToolbarTwoIconView2 titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.transferItem;
      View transferItem = rootView.findViewById(id);
      if (transferItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_transferItem = SelectItemsInputViewBinding.bind(transferItem);

      return new FragmentReplenishAccountBinding((LinearLayout) rootView,
          binding_requisitesItem, titleView, binding_transferItem);
    }
    // id is the include or view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

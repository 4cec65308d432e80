/*
 * Binds a LinearLayout-rooted hierarchy that holds a ToolbarTwoIconView2, a ConstraintLayout, a
 * Button and three included layouts, each wrapped in its own SelectItemsInputViewBinding. It can
 * also inflate R.layout.fragment_replenish_account itself. Both inflate overloads end in bind,
 * which looks up each ID in order and throws on the first one not found.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.financeapp.R;

public final class FragmentReplenishAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Three fields share the SelectItemsInputViewBinding type. Each wraps a different included root,
   * so their inner views are separate objects even though the fields inside them have the same
   * names.
   */
  @NonNull
  public final SelectItemsInputViewBinding requisitesItem;

  @NonNull
  public final ToolbarTwoIconView2 titleView;

  @NonNull
  public final SelectItemsInputViewBinding transferItem;

  /** The by-account-number row, and the overlay with its cancel button shown while the requisites flow loads. */
  @NonNull
  public final SelectItemsInputViewBinding inputItem;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Button cancelButton;

  public FragmentReplenishAccountBinding(@NonNull LinearLayout rootView,
      @NonNull SelectItemsInputViewBinding requisitesItem,
      @NonNull ToolbarTwoIconView2 titleView,
      @NonNull SelectItemsInputViewBinding transferItem, @NonNull SelectItemsInputViewBinding inputItem,
      @NonNull ConstraintLayout container, @NonNull Button cancelButton) {
    this.rootView = rootView;
    this.requisitesItem = requisitesItem;
    this.titleView = titleView;
    this.transferItem = transferItem;
    this.inputItem = inputItem;
    this.container = container;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates without a parent. The root gets no LayoutParams from a
   * parent, so its layout_ attributes are not applied, and it stays detached.
   */
  @NonNull
  public static FragmentReplenishAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
   * then called on it.
   */
  @NonNull
  public static FragmentReplenishAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the call returns the layout's own root rather
    // than the parent. Passing parent still lets the root receive LayoutParams generated by it.
    View root = inflater.inflate(R.layout.fragment_replenish_account, parent, false);
    // Attaching happens before bind, so if bind throws for an absent ID, the inflated root is
    // already in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReplenishAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.requisitesItem;
      View requisitesItem = rootView.findViewById(id);
      if (requisitesItem == null) {
        break missingId;
      }
      // Each nested bind runs right after its include root is found and before the next lookup, so
      // a failure inside it propagates before later IDs are checked.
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

      id = R.id.inputItem;
      View inputItem = rootView.findViewById(id);
      if (inputItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_inputItem = SelectItemsInputViewBinding.bind(inputItem);

      id = R.id.container;
      ConstraintLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // and nested binds have succeeded.
      return new FragmentReplenishAccountBinding((LinearLayout) rootView,
          binding_requisitesItem, titleView, binding_transferItem, binding_inputItem, container,
          cancelButton);
    }
    // Example: if cancelButton is absent, id still holds R.id.cancelButton and the message ends
    // with <package>:id/cancelButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

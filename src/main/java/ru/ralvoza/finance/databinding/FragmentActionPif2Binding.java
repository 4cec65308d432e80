/*
 * Gives typed, final references to the views of an already inflated screen whose root is a
 * LinearLayout, holding one toolbar and six action items. bind looks up each required child by
 * resource id in a fixed order and wraps every action item view in its own ActionItemViewBinding
 * before handing them all to the constructor. If a lookup returns null, bind stops at that id and
 * throws a NullPointerException naming it, so an instance returned by bind holds no null
 * reference. No inflate method is offered, so the caller inflates the layout and passes its root
 * to bind.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentActionPif2Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The action item fields hold nested bindings over the roots of included item layouts, not the
   * raw views; the items' own children are reached through them.
   */
  @NonNull
  public final ActionItemViewBinding actionBuyContainer;

  @NonNull
  public final ActionItemViewBinding actionExchangeContainer;

  @NonNull
  public final ActionItemViewBinding actionInputContainer;

  @NonNull
  public final ActionItemViewBinding actionOutputContainer;

  @NonNull
  public final ActionItemViewBinding actionRetirementContainer;

  @NonNull
  public final ToolbarTwoIconView actionToolbar;

  @NonNull
  public final ActionItemViewBinding actionTransferContainer;

  /**
   * Stores the references unchecked; the non-null promise rests on bind, which calls this only
   * after every lookup has succeeded.
   */
  public FragmentActionPif2Binding(@NonNull LinearLayout rootView,
      @NonNull ActionItemViewBinding actionBuyContainer,
      @NonNull ActionItemViewBinding actionExchangeContainer,
      @NonNull ActionItemViewBinding actionInputContainer,
      @NonNull ActionItemViewBinding actionOutputContainer,
      @NonNull ActionItemViewBinding actionRetirementContainer,
      @NonNull ToolbarTwoIconView actionToolbar,
      @NonNull ActionItemViewBinding actionTransferContainer) {
    this.rootView = rootView;
    this.actionBuyContainer = actionBuyContainer;
    this.actionExchangeContainer = actionExchangeContainer;
    this.actionInputContainer = actionInputContainer;
    this.actionOutputContainer = actionOutputContainer;
    this.actionRetirementContainer = actionRetirementContainer;
    this.actionToolbar = actionToolbar;
    this.actionTransferContainer = actionTransferContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentActionPif2Binding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the id just tried;
    // only a full pass reaches the return inside it.
    missingId: {
      id = R.id.actionBuyContainer;
      View actionBuyContainer = rootView.findViewById(id);
      if (actionBuyContainer == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionBuyContainer = ActionItemViewBinding.bind(actionBuyContainer);

      id = R.id.actionExchangeContainer;
      View actionExchangeContainer = rootView.findViewById(id);
      if (actionExchangeContainer == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionExchangeContainer = ActionItemViewBinding.bind(actionExchangeContainer);

      id = R.id.actionInputContainer;
      View actionInputContainer = rootView.findViewById(id);
      if (actionInputContainer == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionInputContainer = ActionItemViewBinding.bind(actionInputContainer);

      id = R.id.actionOutputContainer;
      View actionOutputContainer = rootView.findViewById(id);
      if (actionOutputContainer == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionOutputContainer = ActionItemViewBinding.bind(actionOutputContainer);

      id = R.id.actionRetirementContainer;
      View actionRetirementContainer = rootView.findViewById(id);
      if (actionRetirementContainer == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionRetirementContainer = ActionItemViewBinding.bind(actionRetirementContainer);

      // Lookups run in declaration order, so when several ids are absent only the first one in
      // this order is reported.
      id = R.id.actionToolbar;
      ToolbarTwoIconView actionToolbar = rootView.findViewById(id);
      if (actionToolbar == null) {
        break missingId;
      }

      id = R.id.actionTransferContainer;
      View actionTransferContainer = rootView.findViewById(id);
      if (actionTransferContainer == null) {
        break missingId;
      }
      ActionItemViewBinding binding_actionTransferContainer = ActionItemViewBinding.bind(actionTransferContainer);

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentActionPif2Binding((LinearLayout) rootView, binding_actionBuyContainer,
          binding_actionExchangeContainer, binding_actionInputContainer,
          binding_actionOutputContainer, binding_actionRetirementContainer, actionToolbar,
          binding_actionTransferContainer);
    }
    // Example: if actionBuyContainer is found but actionExchangeContainer is not, id is
    // R.id.actionExchangeContainer here and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

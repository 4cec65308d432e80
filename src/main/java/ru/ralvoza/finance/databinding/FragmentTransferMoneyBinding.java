/*
 * Binds the views of a money-transfer screen under a FrameLayout root into one object of final
 * fields. The static bind method looks up five selector blocks, each wrapped in a
 * SelectItemsInputViewOldBinding, plus a button container, a progress bar and a toolbar, then
 * hands them to the constructor. A missing view stops binding with a NullPointerException that
 * names the first absent ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentTransferMoneyBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Set by bind to the root itself, so it and rootView are one object. Only a direct constructor
   * caller could make them differ.
   */
  @NonNull
  public final FrameLayout innerFrame;

  /**
   * The five select fields each hold a nested binding for a selector block, not the block's View.
   * The block's children are reached through these bindings.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding selectAccountInputContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectAccountOutputContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectCurrencyContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectPlatformInputContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectPlatformOutputContainer;

  @NonNull
  public final FrameLayout transferButtonContainer;

  @NonNull
  public final ProgressBar transferMoneyProgressbar;

  @NonNull
  public final ToolbarTwoIconView transferMoneyToolbar;

  /**
   * Keeps each argument as given, with no checks. bind is where the presence of each view is
   * verified.
   */
  public FragmentTransferMoneyBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout innerFrame,
      @NonNull SelectItemsInputViewOldBinding selectAccountInputContainer,
      @NonNull SelectItemsInputViewOldBinding selectAccountOutputContainer,
      @NonNull SelectItemsInputViewOldBinding selectCurrencyContainer,
      @NonNull SelectItemsInputViewOldBinding selectPlatformInputContainer,
      @NonNull SelectItemsInputViewOldBinding selectPlatformOutputContainer,
      @NonNull FrameLayout transferButtonContainer, @NonNull ProgressBar transferMoneyProgressbar,
      @NonNull ToolbarTwoIconView transferMoneyToolbar) {
    this.rootView = rootView;
    this.innerFrame = innerFrame;
    this.selectAccountInputContainer = selectAccountInputContainer;
    this.selectAccountOutputContainer = selectAccountOutputContainer;
    this.selectCurrencyContainer = selectCurrencyContainer;
    this.selectPlatformInputContainer = selectPlatformInputContainer;
    this.selectPlatformOutputContainer = selectPlatformOutputContainer;
    this.transferButtonContainer = transferButtonContainer;
    this.transferMoneyProgressbar = transferMoneyProgressbar;
    this.transferMoneyToolbar = transferMoneyToolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up views in a fixed order and breaks out at the first null, with id already set to that
   * view's ID, so only the first missing view is reported. For example, if selectCurrencyContainer
   * is absent, the two account blocks are bound, then the break names selectCurrencyContainer. The
   * platform blocks and later views are never searched.
   */
  @NonNull
  public static FragmentTransferMoneyBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource ID of the missing view.
    int id;
    missingId: {
      // Done before any lookup: the root serves as innerFrame without an ID check. A root that is
      // not a FrameLayout therefore throws ClassCastException before any missing-view error can
      // arise.
      FrameLayout innerFrame = (FrameLayout) rootView;

      id = R.id.selectAccountInputContainer;
      View selectAccountInputContainer = rootView.findViewById(id);
      if (selectAccountInputContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectAccountInputContainer = SelectItemsInputViewOldBinding.bind(selectAccountInputContainer);

      id = R.id.selectAccountOutputContainer;
      View selectAccountOutputContainer = rootView.findViewById(id);
      if (selectAccountOutputContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectAccountOutputContainer = SelectItemsInputViewOldBinding.bind(selectAccountOutputContainer);

      id = R.id.selectCurrencyContainer;
      View selectCurrencyContainer = rootView.findViewById(id);
      if (selectCurrencyContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectCurrencyContainer = SelectItemsInputViewOldBinding.bind(selectCurrencyContainer);

      id = R.id.selectPlatformInputContainer;
      View selectPlatformInputContainer = rootView.findViewById(id);
      if (selectPlatformInputContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectPlatformInputContainer = SelectItemsInputViewOldBinding.bind(selectPlatformInputContainer);

      id = R.id.selectPlatformOutputContainer;
      View selectPlatformOutputContainer = rootView.findViewById(id);
      if (selectPlatformOutputContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectPlatformOutputContainer = SelectItemsInputViewOldBinding.bind(selectPlatformOutputContainer);

      id = R.id.transferButtonContainer;
      FrameLayout transferButtonContainer = rootView.findViewById(id);
      if (transferButtonContainer == null) {
        break missingId;
      }

      id = R.id.transferMoneyProgressbar;
      ProgressBar transferMoneyProgressbar = rootView.findViewById(id);
      if (transferMoneyProgressbar == null) {
        break missingId;
      }

      id = R.id.transferMoneyToolbar;
      ToolbarTwoIconView transferMoneyToolbar = rootView.findViewById(id);
      if (transferMoneyToolbar == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded. Five arguments share
      // SelectItemsInputViewOldBinding, so their order must track the constructor's parameters, or
      // fields are silently swapped.
      return new FragmentTransferMoneyBinding((FrameLayout) rootView, innerFrame,
          binding_selectAccountInputContainer, binding_selectAccountOutputContainer,
          binding_selectCurrencyContainer, binding_selectPlatformInputContainer,
          binding_selectPlatformOutputContainer, transferButtonContainer, transferMoneyProgressbar,
          transferMoneyToolbar);
    }
    // Turns the ID left by the failed check into its package:type/entry resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

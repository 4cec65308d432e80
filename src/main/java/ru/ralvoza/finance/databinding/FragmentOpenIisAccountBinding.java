/*
 * Binds an account-opening screen whose root is a LinearLayout. The caller inflates the layout
 * itself, because no inflate method exists. bind then collects a FrameLayout action button, a
 * nested SelectItemsInputViewOldBinding for the account picker and a two-line toolbar, in that
 * order. The first missing id throws a NullPointerException that names it.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoLine;
import ru.ralvoza.financeapp.R;

public final class FragmentOpenIisAccountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A FrameLayout used as the action button container; it is not cast to Button.
   */
  @NonNull
  public final FrameLayout actionButton;

  @NonNull
  public final SelectItemsInputViewOldBinding selectAccount;

  @NonNull
  public final ToolbarTwoLine toolbar;

  public FragmentOpenIisAccountBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout actionButton, @NonNull SelectItemsInputViewOldBinding selectAccount,
      @NonNull ToolbarTwoLine toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.selectAccount = selectAccount;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOpenIisAccountBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.open_iis_account_action_button;
      FrameLayout actionButton = (FrameLayout) rootView.findViewById(id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.open_iis_account_select_account;
      View selectAccount = rootView.findViewById(id);
      if (selectAccount == null) {
        break missingId;
      }
      // The picker's own views are reached through this nested binding, which is built only after
      // its subview is found.
      SelectItemsInputViewOldBinding binding_selectAccount = SelectItemsInputViewOldBinding.bind(selectAccount);

      id = R.id.open_iis_account_toolbar;
      ToolbarTwoLine toolbar = (ToolbarTwoLine) rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all three children resolved.
      return new FragmentOpenIisAccountBinding((LinearLayout) rootView, actionButton,
          binding_selectAccount, toolbar);
    }
    // Resolves the id of the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

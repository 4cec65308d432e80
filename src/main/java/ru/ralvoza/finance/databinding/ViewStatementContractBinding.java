/*
 * Binds a LinearLayout root whose two children are themselves bound layouts. bind finds each
 * container by ID and hands it to the nested binding's own bind, so the fields hold sub-bindings
 * rather than raw views. A missing container raises a NullPointerException naming its ID.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewStatementContractBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding emailInput;

  @NonNull
  public final SelectItemsInputViewOldBinding requestAccountType;

  public ViewStatementContractBinding(@NonNull LinearLayout rootView,
      @NonNull ViewInputTextWithIconBtnItemBinding emailInput,
      @NonNull SelectItemsInputViewOldBinding requestAccountType) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.requestAccountType = requestAccountType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatementContractBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.emailInputContainer;
      View emailInputContainer = rootView.findViewById(id);
      if (emailInputContainer == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it raises surfaces before
      // requestAccountTypeContainer is checked; the field is named emailInput though the ID is
      // emailInputContainer.
      ViewInputTextWithIconBtnItemBinding binding_emailInput = ViewInputTextWithIconBtnItemBinding.bind(emailInputContainer);

      id = R.id.requestAccountTypeContainer;
      View requestAccountTypeContainer = rootView.findViewById(id);
      if (requestAccountTypeContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_requestAccountType = SelectItemsInputViewOldBinding.bind(requestAccountTypeContainer);

      // The root cast comes only after both nested binds have succeeded.
      return new ViewStatementContractBinding((LinearLayout) rootView, binding_emailInput,
          binding_requestAccountType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

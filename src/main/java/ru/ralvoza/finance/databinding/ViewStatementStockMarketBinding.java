/*
 * Binds a ScrollView root to five nested sub-bindings: three built from the same input-with-icon
 * binding type and two from the select-items type. bind resolves each container ID, immediately
 * binds its content through the nested type's bind, and moves on. The first container not found
 * ends the walk with a NullPointerException naming that ID. The caller works with the sub-binding
 * fields, not raw views.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewStatementStockMarketBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Bound from the view with ID emailInputContainer; the two calendar fields below use IDs equal
   * to their own names.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding emailInput;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewCalendarFrom;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding inputViewCalendarTo;

  @NonNull
  public final SelectItemsInputViewOldBinding requestAccountType;

  @NonNull
  public final SelectItemsInputViewOldBinding requestFileType;

  public ViewStatementStockMarketBinding(@NonNull ScrollView rootView,
      @NonNull ViewInputTextWithIconBtnItemBinding emailInput,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewCalendarFrom,
      @NonNull ViewInputTextWithIconBtnItemBinding inputViewCalendarTo,
      @NonNull SelectItemsInputViewOldBinding requestAccountType,
      @NonNull SelectItemsInputViewOldBinding requestFileType) {
    this.rootView = rootView;
    this.emailInput = emailInput;
    this.inputViewCalendarFrom = inputViewCalendarFrom;
    this.inputViewCalendarTo = inputViewCalendarTo;
    this.requestAccountType = requestAccountType;
    this.requestFileType = requestFileType;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStatementStockMarketBinding bind(@NonNull View rootView) {
    int id;
    // Lookups and nested binds alternate, so with emailInputContainer present but
    // inputViewCalendarFrom absent, only the email sub-binding is built before the throw naming
    // id/inputViewCalendarFrom.
    missingId: {
      id = R.id.emailInputContainer;
      View emailInputContainer = rootView.findViewById(id);
      if (emailInputContainer == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_emailInput = ViewInputTextWithIconBtnItemBinding.bind(emailInputContainer);

      id = R.id.inputViewCalendarFrom;
      View inputViewCalendarFrom = rootView.findViewById(id);
      if (inputViewCalendarFrom == null) {
        break missingId;
      }
      // Both calendar fields reuse ViewInputTextWithIconBtnItemBinding, so their sub-bindings
      // share a type but wrap distinct container views.
      ViewInputTextWithIconBtnItemBinding binding_inputViewCalendarFrom = ViewInputTextWithIconBtnItemBinding.bind(inputViewCalendarFrom);

      id = R.id.inputViewCalendarTo;
      View inputViewCalendarTo = rootView.findViewById(id);
      if (inputViewCalendarTo == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_inputViewCalendarTo = ViewInputTextWithIconBtnItemBinding.bind(inputViewCalendarTo);

      id = R.id.requestAccountTypeContainer;
      View requestAccountTypeContainer = rootView.findViewById(id);
      if (requestAccountTypeContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_requestAccountType = SelectItemsInputViewOldBinding.bind(requestAccountTypeContainer);

      id = R.id.requestFileTypeContainer;
      View requestFileTypeContainer = rootView.findViewById(id);
      if (requestFileTypeContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_requestFileType = SelectItemsInputViewOldBinding.bind(requestFileTypeContainer);

      // The root is cast only after all five nested binds succeed; a root that is not a ScrollView
      // fails here with ClassCastException.
      return new ViewStatementStockMarketBinding((ScrollView) rootView, binding_emailInput,
          binding_inputViewCalendarFrom, binding_inputViewCalendarTo, binding_requestAccountType,
          binding_requestFileType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of a company transfer template form, looked up once under a root
 * FrameLayout. The static bind method finds eleven input rows by ID and wraps each in a
 * ViewInputTextWithIconBtnItemBinding. It also finds a button container, a button title, a
 * progress bar, a toolbar, a template container and a selected-template text, and hands all of
 * them to the constructor. The non-row views match those of
 * FragmentTransferCurrencyTemplateBinding, while the row set differs. A missing view ends bind
 * with a NullPointerException naming the first absent ID, so no partial binding is returned.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentTransferRubCompanyTemplateBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout. Through bind it is also the object stored in
   * innerFrame.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Row fields hold nested bindings, one per input row, so a row's inner views are reached through
   * the binding rather than through a View reference.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeBankingCardNumber;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBankAccount;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypePayment;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypePersonalAccount;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypePlaceBank;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipient;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientAddress;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientBikBank;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientInn;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientNameBank;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientRatedBankAccount;

  /**
   * Views from here on are plain widgets found directly by ID, without a nested binding.
   */
  @NonNull
  public final FrameLayout inputOutputTransferFormContainerButtonContainer;

  @NonNull
  public final TextView inputOutputTransferFormContainerButtonTitle;

  @NonNull
  public final ProgressBar inputOutputTransferFormProgressbar;

  @NonNull
  public final ToolbarTwoIconView inputOutputTransferFormToolbar;

  /**
   * Through bind this is the root itself, not a child found by ID, so changes made through it
   * apply to rootView as well.
   */
  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final LinearLayout selectTemplatesContainer;

  @NonNull
  public final TextView tvSelectedTemplate;

  public FragmentTransferRubCompanyTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeBankingCardNumber,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBankAccount,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePayment,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePersonalAccount,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePlaceBank,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipient,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientAddress,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientBikBank,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientInn,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientNameBank,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientRatedBankAccount,
      @NonNull FrameLayout inputOutputTransferFormContainerButtonContainer,
      @NonNull TextView inputOutputTransferFormContainerButtonTitle,
      @NonNull ProgressBar inputOutputTransferFormProgressbar,
      @NonNull ToolbarTwoIconView inputOutputTransferFormToolbar,
      @NonNull FrameLayout innerFrame, @NonNull LinearLayout selectTemplatesContainer,
      @NonNull TextView tvSelectedTemplate) {
    this.rootView = rootView;
    this.assignmentTypeBankingCardNumber = assignmentTypeBankingCardNumber;
    this.assignmentTypeCorrespondBankAccount = assignmentTypeCorrespondBankAccount;
    this.assignmentTypePayment = assignmentTypePayment;
    this.assignmentTypePersonalAccount = assignmentTypePersonalAccount;
    this.assignmentTypePlaceBank = assignmentTypePlaceBank;
    this.assignmentTypeRecipient = assignmentTypeRecipient;
    this.assignmentTypeRecipientAddress = assignmentTypeRecipientAddress;
    this.assignmentTypeRecipientBikBank = assignmentTypeRecipientBikBank;
    this.assignmentTypeRecipientInn = assignmentTypeRecipientInn;
    this.assignmentTypeRecipientNameBank = assignmentTypeRecipientNameBank;
    this.assignmentTypeRecipientRatedBankAccount = assignmentTypeRecipientRatedBankAccount;
    this.inputOutputTransferFormContainerButtonContainer = inputOutputTransferFormContainerButtonContainer;
    this.inputOutputTransferFormContainerButtonTitle = inputOutputTransferFormContainerButtonTitle;
    this.inputOutputTransferFormProgressbar = inputOutputTransferFormProgressbar;
    this.inputOutputTransferFormToolbar = inputOutputTransferFormToolbar;
    this.innerFrame = innerFrame;
    this.selectTemplatesContainer = selectTemplatesContainer;
    this.tvSelectedTemplate = tvSelectedTemplate;
  }

  /**
   * Returns the stored root with the narrower FrameLayout type that the ViewBinding contract
   * permits.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Searches rootView for each required view in a fixed sequence and breaks out at the first null.
   * Because id is set just before each lookup, it names the missing view when the break happens.
   * For instance, if assignment_type_recipient_bik_bank is missing but the seven rows before it
   * exist, those seven are bound, the break names assignment_type_recipient_bik_bank, and nothing
   * after it is searched.
   */
  @NonNull
  public static FragmentTransferRubCompanyTemplateBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource ID of the missing view.
    int id;
    // Every break in this labeled block jumps past the return to the error handling that follows
    // the block.
    missingId: {
      id = R.id.assignment_type_banking_card_number;
      View assignmentTypeBankingCardNumber = rootView.findViewById(id);
      if (assignmentTypeBankingCardNumber == null) {
        break missingId;
      }
      // Binds the row's inner views through its own binding right after the row is found, before
      // the next ID is tried.
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeBankingCardNumber = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeBankingCardNumber);

      id = R.id.assignment_type_correspond_bank_account;
      View assignmentTypeCorrespondBankAccount = rootView.findViewById(id);
      if (assignmentTypeCorrespondBankAccount == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeCorrespondBankAccount = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeCorrespondBankAccount);

      id = R.id.assignment_type_payment;
      View assignmentTypePayment = rootView.findViewById(id);
      if (assignmentTypePayment == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypePayment = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypePayment);

      id = R.id.assignment_type_personal_account;
      View assignmentTypePersonalAccount = rootView.findViewById(id);
      if (assignmentTypePersonalAccount == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypePersonalAccount = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypePersonalAccount);

      id = R.id.assignment_type_place_bank;
      View assignmentTypePlaceBank = rootView.findViewById(id);
      if (assignmentTypePlaceBank == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypePlaceBank = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypePlaceBank);

      id = R.id.assignment_type_recipient;
      View assignmentTypeRecipient = rootView.findViewById(id);
      if (assignmentTypeRecipient == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipient = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipient);

      id = R.id.assignment_type_recipient_address;
      View assignmentTypeRecipientAddress = rootView.findViewById(id);
      if (assignmentTypeRecipientAddress == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipientAddress = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipientAddress);

      id = R.id.assignment_type_recipient_bik_bank;
      View assignmentTypeRecipientBikBank = rootView.findViewById(id);
      if (assignmentTypeRecipientBikBank == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipientBikBank = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipientBikBank);

      id = R.id.assignment_type_recipient_inn;
      View assignmentTypeRecipientInn = rootView.findViewById(id);
      if (assignmentTypeRecipientInn == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipientInn = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipientInn);

      id = R.id.assignment_type_recipient_name_bank;
      View assignmentTypeRecipientNameBank = rootView.findViewById(id);
      if (assignmentTypeRecipientNameBank == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipientNameBank = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipientNameBank);

      id = R.id.assignment_type_recipient_rated_bank_account;
      View assignmentTypeRecipientRatedBankAccount = rootView.findViewById(id);
      if (assignmentTypeRecipientRatedBankAccount == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipientRatedBankAccount = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipientRatedBankAccount);

      // findViewById returns a generic type, so these results are assigned to their widget types
      // without a cast.
      id = R.id.input_output_transfer_form_container_button_container;
      FrameLayout inputOutputTransferFormContainerButtonContainer = rootView.findViewById(id);
      if (inputOutputTransferFormContainerButtonContainer == null) {
        break missingId;
      }

      id = R.id.input_output_transfer_form_container_button_title;
      TextView inputOutputTransferFormContainerButtonTitle = rootView.findViewById(id);
      if (inputOutputTransferFormContainerButtonTitle == null) {
        break missingId;
      }

      id = R.id.input_output_transfer_form_progressbar;
      ProgressBar inputOutputTransferFormProgressbar = rootView.findViewById(id);
      if (inputOutputTransferFormProgressbar == null) {
        break missingId;
      }

      id = R.id.input_output_transfer_form_toolbar;
      ToolbarTwoIconView inputOutputTransferFormToolbar = rootView.findViewById(id);
      if (inputOutputTransferFormToolbar == null) {
        break missingId;
      }

      // Uses the root itself as innerFrame, with no lookup or null check, so id keeps its previous
      // value. This step throws ClassCastException if the root is not a FrameLayout, but only
      // after all earlier lookups have succeeded.
      FrameLayout innerFrame = (FrameLayout) rootView;

      id = R.id.selectTemplatesContainer;
      LinearLayout selectTemplatesContainer = rootView.findViewById(id);
      if (selectTemplatesContainer == null) {
        break missingId;
      }

      id = R.id.tvSelectedTemplate;
      TextView tvSelectedTemplate = rootView.findViewById(id);
      if (tvSelectedTemplate == null) {
        break missingId;
      }

      // Runs only when no view was missing. Eleven parameters share the same binding type, so a
      // reordering here would compile but would attach rows to the wrong fields.
      return new FragmentTransferRubCompanyTemplateBinding((FrameLayout) rootView,
          binding_assignmentTypeBankingCardNumber, binding_assignmentTypeCorrespondBankAccount,
          binding_assignmentTypePayment, binding_assignmentTypePersonalAccount,
          binding_assignmentTypePlaceBank, binding_assignmentTypeRecipient,
          binding_assignmentTypeRecipientAddress, binding_assignmentTypeRecipientBikBank,
          binding_assignmentTypeRecipientInn, binding_assignmentTypeRecipientNameBank,
          binding_assignmentTypeRecipientRatedBankAccount, inputOutputTransferFormContainerButtonContainer,
          inputOutputTransferFormContainerButtonTitle, inputOutputTransferFormProgressbar,
          inputOutputTransferFormToolbar, innerFrame, selectTemplatesContainer, tvSelectedTemplate);
    }
    // Looks up the resource name for the failing ID, in package:type/entry form, to make the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails with a NullPointerException carrying that name; bind returns normally only when every
    // view was found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

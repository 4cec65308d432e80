/*
 * Gives typed access to the views of a currency-transfer template form by looking each one up once
 * under a root FrameLayout. Callers pass an already inflated root to the static bind method. bind
 * finds every required view by resource ID, wraps eleven input rows in their own
 * ViewInputTextWithIconBtnItemBinding, and passes everything to the constructor. The resulting
 * object holds only final references, so it reflects the view tree as it was at bind time. If any
 * required view is absent, bind throws a NullPointerException naming the first missing ID rather
 * than returning a partial binding.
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

public final class FragmentTransferCurrencyTemplateBinding implements ViewBinding {
  /**
   * Root of the bound tree, typed as FrameLayout. When built by bind it is the very view that was
   * passed in, cast, and the same object as innerFrame.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each assignmentType field holds a nested binding for one input row rather than the row's View,
   * so the row's child views are reached through that binding. bind creates one per row found
   * under the root.
   */
  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeBankingCardNumber;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBank;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBankAccountNotRur;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBankSwift;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypePayment;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypePersonalAccount;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipient;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientAddress;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientBankSwift;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientNameBank;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientRatedBankAccount;

  /**
   * The remaining fields are plain views looked up directly by ID and kept under their declared
   * widget types, with no nested binding.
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
   * When bind builds the object, this is the root itself rather than a descendant, so anything
   * done to innerFrame also affects rootView. A direct constructor caller may pass a different
   * frame.
   */
  @NonNull
  public final FrameLayout innerFrame;

  @NonNull
  public final LinearLayout selectTemplatesContainer;

  @NonNull
  public final TextView tvSelectedTemplate;

  public FragmentTransferCurrencyTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeBankingCardNumber,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBank,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBankAccountNotRur,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBankSwift,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePayment,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePersonalAccount,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipient,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientAddress,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientBankSwift,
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
    this.assignmentTypeCorrespondBank = assignmentTypeCorrespondBank;
    this.assignmentTypeCorrespondBankAccountNotRur = assignmentTypeCorrespondBankAccountNotRur;
    this.assignmentTypeCorrespondBankSwift = assignmentTypeCorrespondBankSwift;
    this.assignmentTypePayment = assignmentTypePayment;
    this.assignmentTypePersonalAccount = assignmentTypePersonalAccount;
    this.assignmentTypeRecipient = assignmentTypeRecipient;
    this.assignmentTypeRecipientAddress = assignmentTypeRecipientAddress;
    this.assignmentTypeRecipientBankSwift = assignmentTypeRecipientBankSwift;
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
   * Narrows ViewBinding's View return type to FrameLayout, so callers can use frame-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves each required view by ID under rootView in a fixed order and stops at the first one
   * for which findViewById returns null. Each id assignment comes right before its lookup, so at a
   * break id names exactly the view that was missing. For example, if the first three rows are
   * present but assignment_type_correspond_bank_swift is not, the block breaks at that check and
   * the exception names that ID; later views are never looked up.
   */
  @NonNull
  public static FragmentTransferCurrencyTemplateBinding bind(@NonNull View rootView) {
    // On leaving the block early, id holds the resource ID of the missing view.
    int id;
    // Labeled block used as a forward jump. Every break skips the remaining lookups and the
    // return, and lands on the error path after the block.
    missingId: {
      id = R.id.assignment_type_banking_card_number;
      View assignmentTypeBankingCardNumber = rootView.findViewById(id);
      if (assignmentTypeBankingCardNumber == null) {
        break missingId;
      }
      // Wraps the found row view in its own binding so the row's children are bound too. This
      // happens right after each lookup, before the next ID is tried.
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeBankingCardNumber = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeBankingCardNumber);

      id = R.id.assignment_type_correspond_bank;
      View assignmentTypeCorrespondBank = rootView.findViewById(id);
      if (assignmentTypeCorrespondBank == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeCorrespondBank = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeCorrespondBank);

      id = R.id.assignment_type_correspond_bank_account_not_rur;
      View assignmentTypeCorrespondBankAccountNotRur = rootView.findViewById(id);
      if (assignmentTypeCorrespondBankAccountNotRur == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeCorrespondBankAccountNotRur = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeCorrespondBankAccountNotRur);

      id = R.id.assignment_type_correspond_bank_swift;
      View assignmentTypeCorrespondBankSwift = rootView.findViewById(id);
      if (assignmentTypeCorrespondBankSwift == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeCorrespondBankSwift = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeCorrespondBankSwift);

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

      id = R.id.assignment_type_recipient_bank_swift;
      View assignmentTypeRecipientBankSwift = rootView.findViewById(id);
      if (assignmentTypeRecipientBankSwift == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipientBankSwift = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipientBankSwift);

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

      // From here lookups are assigned straight to their widget types. findViewById's generic
      // return type lets the assignment compile without a cast.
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

      // No ID lookup or null check here: the root itself serves as innerFrame, and id is left
      // unchanged because this step cannot break out. The cast throws ClassCastException if the
      // root is not a FrameLayout, which is reached only once every earlier lookup has succeeded.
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

      // Reached only when every lookup succeeded. The argument order must match the constructor's
      // parameter order. Because eleven parameters share one binding type, a swap would still
      // compile but would attach the wrong row to a field.
      return new FragmentTransferCurrencyTemplateBinding((FrameLayout) rootView,
          binding_assignmentTypeBankingCardNumber, binding_assignmentTypeCorrespondBank,
          binding_assignmentTypeCorrespondBankAccountNotRur,
          binding_assignmentTypeCorrespondBankSwift, binding_assignmentTypePayment,
          binding_assignmentTypePersonalAccount, binding_assignmentTypeRecipient,
          binding_assignmentTypeRecipientAddress, binding_assignmentTypeRecipientBankSwift,
          binding_assignmentTypeRecipientNameBank, binding_assignmentTypeRecipientRatedBankAccount,
          inputOutputTransferFormContainerButtonContainer, inputOutputTransferFormContainerButtonTitle,
          inputOutputTransferFormProgressbar, inputOutputTransferFormToolbar, innerFrame,
          selectTemplatesContainer, tvSelectedTemplate);
    }
    // Converts the numeric ID from the failed check into its resource name, in package:type/entry
    // form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying that name, so bind never
    // hands back a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a transfer form whose top view is a FrameLayout, and exposes each of its child views as a
 * typed final field so callers reach them without repeated lookups. Instances are built from an
 * inflated view by the static bind method. It resolves each id in a fixed order and wraps nine
 * input rows in their own row bindings. It then either passes everything to the constructor or
 * throws as soon as a lookup comes back empty. getRoot hands back the same FrameLayout the binding
 * was bound to, and that object is also stored a second time in the root field.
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

public final class FragmentTransferRubIndividualTemplateBinding implements ViewBinding {
  /**
   * The view passed to bind, held as a FrameLayout; because bind casts its argument to this type,
   * the layout's top element has to be a FrameLayout.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Each of the nine row fields holds the nested binding object that bind built from the row's
   * view, not the row view itself.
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
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientBikBank;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientNameBank;

  @NonNull
  public final ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientRatedBankAccount;

  @NonNull
  public final FrameLayout inputOutputTransferFormContainerButtonContainer;

  @NonNull
  public final TextView inputOutputTransferFormContainerButtonTitle;

  @NonNull
  public final ProgressBar inputOutputTransferFormProgressbar;

  @NonNull
  public final ToolbarTwoIconView inputOutputTransferFormToolbar;

  /**
   * Refers to the same object as rootView, because bind fills both from casts of its one argument,
   * so the two never differ.
   */
  @NonNull
  public final FrameLayout root;

  @NonNull
  public final LinearLayout selectTemplatesContainer;

  @NonNull
  public final TextView tvSelectedTemplate;

  public FragmentTransferRubIndividualTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeBankingCardNumber,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeCorrespondBankAccount,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePayment,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePersonalAccount,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypePlaceBank,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipient,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientBikBank,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientNameBank,
      @NonNull ViewInputTextWithIconBtnItemBinding assignmentTypeRecipientRatedBankAccount,
      @NonNull FrameLayout inputOutputTransferFormContainerButtonContainer,
      @NonNull TextView inputOutputTransferFormContainerButtonTitle,
      @NonNull ProgressBar inputOutputTransferFormProgressbar,
      @NonNull ToolbarTwoIconView inputOutputTransferFormToolbar, @NonNull FrameLayout root,
      @NonNull LinearLayout selectTemplatesContainer, @NonNull TextView tvSelectedTemplate) {
    this.rootView = rootView;
    this.assignmentTypeBankingCardNumber = assignmentTypeBankingCardNumber;
    this.assignmentTypeCorrespondBankAccount = assignmentTypeCorrespondBankAccount;
    this.assignmentTypePayment = assignmentTypePayment;
    this.assignmentTypePersonalAccount = assignmentTypePersonalAccount;
    this.assignmentTypePlaceBank = assignmentTypePlaceBank;
    this.assignmentTypeRecipient = assignmentTypeRecipient;
    this.assignmentTypeRecipientBikBank = assignmentTypeRecipientBikBank;
    this.assignmentTypeRecipientNameBank = assignmentTypeRecipientNameBank;
    this.assignmentTypeRecipientRatedBankAccount = assignmentTypeRecipientRatedBankAccount;
    this.inputOutputTransferFormContainerButtonContainer = inputOutputTransferFormContainerButtonContainer;
    this.inputOutputTransferFormContainerButtonTitle = inputOutputTransferFormContainerButtonTitle;
    this.inputOutputTransferFormProgressbar = inputOutputTransferFormProgressbar;
    this.inputOutputTransferFormToolbar = inputOutputTransferFormToolbar;
    this.root = root;
    this.selectTemplatesContainer = selectTemplatesContainer;
    this.tvSelectedTemplate = tvSelectedTemplate;
  }

  /**
   * Meets the ViewBinding contract by returning the top view, typed as FrameLayout rather than
   * plain View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup calls findViewById on rootView, which searches rootView and its descendants. Ids
   * are checked in field order, so when several are absent the exception names the first in this
   * sequence. For example, if both the payment row and the toolbar are missing, only
   * assignment_type_payment is reported.
   */
  @NonNull
  public static FragmentTransferRubIndividualTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every successful path returns from inside this block. Reaching the code after it therefore
    // means a break fired, and id still holds the last id assigned, which is the one that was not
    // found.
    missingId: {
      id = R.id.assignment_type_banking_card_number;
      View assignmentTypeBankingCardNumber = rootView.findViewById(id);
      if (assignmentTypeBankingCardNumber == null) {
        break missingId;
      }
      // The nested binding is built right after its row is found and before the next id is looked
      // up, so rows are bound in the same order they are checked.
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

      id = R.id.assignment_type_recipient_bik_bank;
      View assignmentTypeRecipientBikBank = rootView.findViewById(id);
      if (assignmentTypeRecipientBikBank == null) {
        break missingId;
      }
      ViewInputTextWithIconBtnItemBinding binding_assignmentTypeRecipientBikBank = ViewInputTextWithIconBtnItemBinding.bind(assignmentTypeRecipientBikBank);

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

      // From here on the found views are used directly with no nested binding, so only their
      // presence is checked.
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

      // No lookup is made for root, which is rootView itself, cast. A rootView that is not a
      // FrameLayout fails here with a ClassCastException instead of the missing-view error, and
      // only after the thirteen earlier ids have all been found.
      FrameLayout root = (FrameLayout) rootView;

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

      // rootView is cast again for the first argument, so the rootView and root fields receive the
      // same object.
      return new FragmentTransferRubIndividualTemplateBinding((FrameLayout) rootView,
          binding_assignmentTypeBankingCardNumber, binding_assignmentTypeCorrespondBankAccount,
          binding_assignmentTypePayment, binding_assignmentTypePersonalAccount,
          binding_assignmentTypePlaceBank, binding_assignmentTypeRecipient,
          binding_assignmentTypeRecipientBikBank, binding_assignmentTypeRecipientNameBank,
          binding_assignmentTypeRecipientRatedBankAccount,
          inputOutputTransferFormContainerButtonContainer,
          inputOutputTransferFormContainerButtonTitle, inputOutputTransferFormProgressbar,
          inputOutputTransferFormToolbar, root, selectTemplatesContainer, tvSelectedTemplate);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message
    // identifies the view by its layout name rather than by an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an unchecked NullPointerException, so callers are not forced
    // to handle it, and an incomplete layout fails at bind time rather than at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

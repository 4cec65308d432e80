/*
 * Holds typed references to the views of the fragment_reports_documents layout: a LinearLayout
 * root and nine item rows. Eight rows are wrapped in SelectItemsInputViewBinding and one,
 * reportsAssignmentItem, in SelectItemsInputViewBadgeBinding. Both inflate overloads end in bind,
 * which looks each row up by id in a fixed order and wraps it in its nested binding. Only after
 * every row is found does bind build the instance through the constructor. A missing row stops the
 * lookup and raises a NullPointerException naming that id, so a caller gets either a binding with
 * every field set or no binding at all.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import androidx.annotation.Nullable;
import android.view.ViewGroup;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/**
 * Every field is final and assigned once by the constructor, so a rebuilt view hierarchy needs a
 * new bind call to get fresh references.
 */
public final class FragmentReportsDocumentsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SelectItemsInputViewBinding depositoryReportsItem;

  @NonNull
  public final SelectItemsInputViewBinding disclosureItem;

  /**
   * This is the only row using the badge variant of the item binding. Changing this row's kind
   * means changing this field type, the constructor parameter and the bind call that creates it,
   * all together.
   */
  @NonNull
  public final SelectItemsInputViewBadgeBinding reportsAssignmentItem;

  @NonNull
  public final SelectItemsInputViewBinding signedDocumentsItem;

  @NonNull
  public final SelectItemsInputViewBinding statementContractItem;

  @NonNull
  public final SelectItemsInputViewBinding statementFortsMarketItem;

  @NonNull
  public final SelectItemsInputViewBinding statementReestrMarketItem;

  @NonNull
  public final SelectItemsInputViewBinding statementStockMarketItem;

  @NonNull
  public final SelectItemsInputViewBinding statementTaxDeductionItem;

  public FragmentReportsDocumentsBinding(@NonNull LinearLayout rootView,
      @NonNull SelectItemsInputViewBinding depositoryReportsItem,
      @NonNull SelectItemsInputViewBinding disclosureItem,
      @NonNull SelectItemsInputViewBadgeBinding reportsAssignmentItem,
      @NonNull SelectItemsInputViewBinding signedDocumentsItem,
      @NonNull SelectItemsInputViewBinding statementContractItem,
      @NonNull SelectItemsInputViewBinding statementFortsMarketItem,
      @NonNull SelectItemsInputViewBinding statementReestrMarketItem,
      @NonNull SelectItemsInputViewBinding statementStockMarketItem,
      @NonNull SelectItemsInputViewBinding statementTaxDeductionItem) {
    this.rootView = rootView;
    this.depositoryReportsItem = depositoryReportsItem;
    this.disclosureItem = disclosureItem;
    this.reportsAssignmentItem = reportsAssignmentItem;
    this.signedDocumentsItem = signedDocumentsItem;
    this.statementContractItem = statementContractItem;
    this.statementFortsMarketItem = statementFortsMarketItem;
    this.statementReestrMarketItem = statementReestrMarketItem;
    this.statementStockMarketItem = statementStockMarketItem;
    this.statementTaxDeductionItem = statementTaxDeductionItem;
  }

  /**
   * The return type is narrowed from View to LinearLayout, so callers get the root's real type
   * without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attaching, so no LayoutParams are made for the root and the caller
   * must add getRoot() to a container itself.
   */
  @NonNull
  public static FragmentReportsDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies LayoutParams
   * for the root. When attachToParent is true, the root is then added with addView, which needs a
   * non-null parent.
   */
  @NonNull
  public static FragmentReportsDocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_reports_documents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when bind throws for a missing view the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentReportsDocumentsBinding bind(@NonNull View rootView) {
    // id holds the last id looked up. The labeled block is left early with break, so the code
    // after it reports exactly that id.
    int id;
    // Lookups run in a fixed order and stop at the first miss. For example, if only disclosureItem
    // is absent, depositoryReportsItem is found and wrapped, then the break leaves id equal to
    // R.id.disclosureItem.
    missingId: {
      id = R.id.depositoryReportsItem;
      View depositoryReportsItem = rootView.findViewById(id);
      if (depositoryReportsItem == null) {
        break missingId;
      }
      // Each row is wrapped as soon as it is found, before the next row is looked up.
      SelectItemsInputViewBinding binding_depositoryReportsItem = SelectItemsInputViewBinding.bind(depositoryReportsItem);

      id = R.id.disclosureItem;
      View disclosureItem = rootView.findViewById(id);
      if (disclosureItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_disclosureItem = SelectItemsInputViewBinding.bind(disclosureItem);

      id = R.id.reportsAssignmentItem;
      View reportsAssignmentItem = rootView.findViewById(id);
      if (reportsAssignmentItem == null) {
        break missingId;
      }
      SelectItemsInputViewBadgeBinding binding_reportsAssignmentItem = SelectItemsInputViewBadgeBinding.bind(reportsAssignmentItem);

      id = R.id.signedDocumentsItem;
      View signedDocumentsItem = rootView.findViewById(id);
      if (signedDocumentsItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_signedDocumentsItem = SelectItemsInputViewBinding.bind(signedDocumentsItem);

      id = R.id.statementContractItem;
      View statementContractItem = rootView.findViewById(id);
      if (statementContractItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_statementContractItem = SelectItemsInputViewBinding.bind(statementContractItem);

      id = R.id.statementFortsMarketItem;
      View statementFortsMarketItem = rootView.findViewById(id);
      if (statementFortsMarketItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_statementFortsMarketItem = SelectItemsInputViewBinding.bind(statementFortsMarketItem);

      id = R.id.statementReestrMarketItem;
      View statementReestrMarketItem = rootView.findViewById(id);
      if (statementReestrMarketItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_statementReestrMarketItem = SelectItemsInputViewBinding.bind(statementReestrMarketItem);

      id = R.id.statementStockMarketItem;
      View statementStockMarketItem = rootView.findViewById(id);
      if (statementStockMarketItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_statementStockMarketItem = SelectItemsInputViewBinding.bind(statementStockMarketItem);

      id = R.id.statementTaxDeductionItem;
      View statementTaxDeductionItem = rootView.findViewById(id);
      if (statementTaxDeductionItem == null) {
        break missingId;
      }
      SelectItemsInputViewBinding binding_statementTaxDeductionItem = SelectItemsInputViewBinding.bind(statementTaxDeductionItem);

      // The cast is reached only after all nine rows are found; a root of another type then fails
      // with ClassCastException.
      return new FragmentReportsDocumentsBinding((LinearLayout) rootView, binding_depositoryReportsItem,
          binding_disclosureItem, binding_reportsAssignmentItem, binding_signedDocumentsItem,
          binding_statementContractItem, binding_statementFortsMarketItem,
          binding_statementReestrMarketItem, binding_statementStockMarketItem,
          binding_statementTaxDeductionItem);
    }
    // getResourceName turns the int id into its package:type/entry name. This gives messages such
    // as Missing required view with ID: <package>:id/disclosureItem.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

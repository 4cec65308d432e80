/*
 * Holds typed references into a layout with a FrameLayout root: five plain views and two nested
 * bindings for the statement contract and stock market containers. There is only a bind entry
 * point, so the hierarchy must already be inflated. bind finds each view by id in order, wraps the
 * two containers in their bindings and builds the instance. If any id cannot be found, it throws a
 * NullPointerException naming the first such id.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentRequestDocumentsDetailBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final EmptyDataStubView emptyView;

  @NonNull
  public final FrameLayout statementContractButtonContainer;

  /**
   * Created from the view with id statement_contract_container, not from an id matching this field
   * name.
   */
  @NonNull
  public final ViewStatementContractBinding statementContractBinding;

  @NonNull
  public final ProgressBar statementContractProgressbar;

  @NonNull
  public final ToolbarTwoIconView2 statementContractToolbar;

  /**
   * Created from the view with id statement_stock_market_container.
   */
  @NonNull
  public final ViewStatementStockMarketBinding statementStockMarketBinding;

  public FragmentRequestDocumentsDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout contentView, @NonNull EmptyDataStubView emptyView,
      @NonNull FrameLayout statementContractButtonContainer,
      @NonNull ViewStatementContractBinding statementContractBinding,
      @NonNull ProgressBar statementContractProgressbar,
      @NonNull ToolbarTwoIconView2 statementContractToolbar,
      @NonNull ViewStatementStockMarketBinding statementStockMarketBinding) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.emptyView = emptyView;
    this.statementContractButtonContainer = statementContractButtonContainer;
    this.statementContractBinding = statementContractBinding;
    this.statementContractProgressbar = statementContractProgressbar;
    this.statementContractToolbar = statementContractToolbar;
    this.statementStockMarketBinding = statementStockMarketBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Callers pass a root they inflated themselves. A root that is not a FrameLayout passes every
   * lookup and then fails at the cast when the instance is built.
   */
  @NonNull
  public static FragmentRequestDocumentsDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.contentView;
      // findViewById returns the type the variable asks for. A view of a different class under
      // this id therefore fails with ClassCastException instead of reaching the null check.
      LinearLayout contentView = rootView.findViewById(id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.emptyView;
      EmptyDataStubView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.statementContractButtonContainer;
      FrameLayout statementContractButtonContainer = rootView.findViewById(id);
      if (statementContractButtonContainer == null) {
        break missingId;
      }

      id = R.id.statement_contract_container;
      View statementContractContainer = rootView.findViewById(id);
      if (statementContractContainer == null) {
        break missingId;
      }
      // The container is looked up as a plain View and only its nested binding is kept; the raw
      // container view is not stored in a field.
      ViewStatementContractBinding binding_statementContractContainer = ViewStatementContractBinding.bind(statementContractContainer);

      id = R.id.statementContractProgressbar;
      ProgressBar statementContractProgressbar = rootView.findViewById(id);
      if (statementContractProgressbar == null) {
        break missingId;
      }

      id = R.id.statementContractToolbar;
      ToolbarTwoIconView2 statementContractToolbar = rootView.findViewById(id);
      if (statementContractToolbar == null) {
        break missingId;
      }

      id = R.id.statement_stock_market_container;
      View statementStockMarketContainer = rootView.findViewById(id);
      if (statementStockMarketContainer == null) {
        break missingId;
      }
      ViewStatementStockMarketBinding binding_statementStockMarketContainer = ViewStatementStockMarketBinding.bind(statementStockMarketContainer);

      return new FragmentRequestDocumentsDetailBinding((FrameLayout) rootView, contentView, emptyView,
          statementContractButtonContainer, binding_statementContractContainer,
          statementContractProgressbar, statementContractToolbar,
          binding_statementStockMarketContainer);
    }
    // Reports whichever id was set last before the break. For example, it reports
    // R.id.statementContractToolbar when only the toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

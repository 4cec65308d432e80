/*
 * Holds typed references to a requisites screen under a FrameLayout root. It covers three buttons,
 * a text view, two linear containers, a progress bar, a RecyclerView, a NestedScrollView, an empty
 * stub, a toolbar, and three selector rows wrapped in SelectItemsInputViewOldBinding. bind is the
 * only factory. It looks up fourteen ids in a fixed order, wraps the selector rows as it finds
 * them, and builds the instance once all are present. The first missing id ends the search and is
 * named in a NullPointerException. Several ids differ from the field names, so the layout must be
 * searched by id, not by field.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.finance.widgets.ToolbarTwoIconView;
import ru.ralvoza.financeapp.R;

public final class FragmentRequisitesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomRequisitesMenu;

  @NonNull
  public final Button copyButton;

  @NonNull
  public final TextView nrdRequisitesDescription;

  /**
   * Found under id openNRDRequisitesContainer, which differs in capitalisation from this field
   * name.
   */
  @NonNull
  public final LinearLayout openNrdRequisitesContainer;

  @NonNull
  public final Button printButton;

  /**
   * Found under id requisitesNewProgressbar. The recycler and toolbar fields likewise map to
   * requisitesNewRecycler and requisitesNewToolbar.
   */
  @NonNull
  public final ProgressBar requisitesProgressbar;

  @NonNull
  public final RecyclerView requisitesRecycler;

  @NonNull
  public final ToolbarTwoIconView requisitesToolbar;

  @NonNull
  public final NestedScrollView requisitesScrollView;

  @NonNull
  public final EmptyDataStubView requisitesStubView;

  /**
   * The three selector fields keep the nested binding, not the container view found by id.
   */
  @NonNull
  public final SelectItemsInputViewOldBinding selectAccountContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectCurrencyContainer;

  @NonNull
  public final SelectItemsInputViewOldBinding selectPlatformContainer;

  @NonNull
  public final Button shareButton;

  /**
   * The constructor does no checks of its own. Its NonNull annotations hold only for instances
   * built by bind, or by callers that pass real views.
   */
  public FragmentRequisitesBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomRequisitesMenu, @NonNull Button copyButton,
      @NonNull TextView nrdRequisitesDescription, @NonNull LinearLayout openNrdRequisitesContainer,
      @NonNull Button printButton, @NonNull ProgressBar requisitesProgressbar,
      @NonNull RecyclerView requisitesRecycler, @NonNull ToolbarTwoIconView requisitesToolbar,
      @NonNull NestedScrollView requisitesScrollView, @NonNull EmptyDataStubView requisitesStubView,
      @NonNull SelectItemsInputViewOldBinding selectAccountContainer,
      @NonNull SelectItemsInputViewOldBinding selectCurrencyContainer,
      @NonNull SelectItemsInputViewOldBinding selectPlatformContainer,
      @NonNull Button shareButton) {
    this.rootView = rootView;
    this.bottomRequisitesMenu = bottomRequisitesMenu;
    this.copyButton = copyButton;
    this.nrdRequisitesDescription = nrdRequisitesDescription;
    this.openNrdRequisitesContainer = openNrdRequisitesContainer;
    this.printButton = printButton;
    this.requisitesProgressbar = requisitesProgressbar;
    this.requisitesRecycler = requisitesRecycler;
    this.requisitesToolbar = requisitesToolbar;
    this.requisitesScrollView = requisitesScrollView;
    this.requisitesStubView = requisitesStubView;
    this.selectAccountContainer = selectAccountContainer;
    this.selectCurrencyContainer = selectCurrencyContainer;
    this.selectPlatformContainer = selectPlatformContainer;
    this.shareButton = shareButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRequisitesBinding bind(@NonNull View rootView) {
    // id holds the current lookup target, so the code after the labeled block can name it in the
    // exception.
    int id;
    missingId: {
      // Snake-case ids such as bottom_requisites_menu and requisites_scroll_view map to camel-case
      // fields. The field name alone does not tell which form the layout uses.
      id = R.id.bottom_requisites_menu;
      LinearLayout bottomRequisitesMenu = rootView.findViewById(id);
      if (bottomRequisitesMenu == null) {
        break missingId;
      }

      id = R.id.copyButton;
      Button copyButton = rootView.findViewById(id);
      if (copyButton == null) {
        break missingId;
      }

      id = R.id.nrdRequisitesDescription;
      TextView nrdRequisitesDescription = rootView.findViewById(id);
      if (nrdRequisitesDescription == null) {
        break missingId;
      }

      id = R.id.openNRDRequisitesContainer;
      LinearLayout openNrdRequisitesContainer = rootView.findViewById(id);
      if (openNrdRequisitesContainer == null) {
        break missingId;
      }

      id = R.id.printButton;
      Button printButton = rootView.findViewById(id);
      if (printButton == null) {
        break missingId;
      }

      id = R.id.requisitesNewProgressbar;
      ProgressBar requisitesProgressbar = rootView.findViewById(id);
      if (requisitesProgressbar == null) {
        break missingId;
      }

      id = R.id.requisitesNewRecycler;
      RecyclerView requisitesRecycler = rootView.findViewById(id);
      if (requisitesRecycler == null) {
        break missingId;
      }

      id = R.id.requisitesNewToolbar;
      ToolbarTwoIconView requisitesToolbar = rootView.findViewById(id);
      if (requisitesToolbar == null) {
        break missingId;
      }

      id = R.id.requisites_scroll_view;
      NestedScrollView requisitesScrollView = rootView.findViewById(id);
      if (requisitesScrollView == null) {
        break missingId;
      }

      id = R.id.requisites_stub_view;
      EmptyDataStubView requisitesStubView = rootView.findViewById(id);
      if (requisitesStubView == null) {
        break missingId;
      }

      id = R.id.selectAccountContainer;
      // Selector rows are fetched as plain Views because they are only handed to the nested
      // binding's bind.
      View selectAccountContainer = rootView.findViewById(id);
      if (selectAccountContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectAccountContainer = SelectItemsInputViewOldBinding.bind(selectAccountContainer);

      id = R.id.selectCurrencyContainer;
      View selectCurrencyContainer = rootView.findViewById(id);
      if (selectCurrencyContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectCurrencyContainer = SelectItemsInputViewOldBinding.bind(selectCurrencyContainer);

      id = R.id.selectPlatformContainer;
      View selectPlatformContainer = rootView.findViewById(id);
      if (selectPlatformContainer == null) {
        break missingId;
      }
      SelectItemsInputViewOldBinding binding_selectPlatformContainer = SelectItemsInputViewOldBinding.bind(selectPlatformContainer);

      // shareButton is checked last, so its absence is reported only when all thirteen views
      // before it were found.
      id = R.id.shareButton;
      Button shareButton = rootView.findViewById(id);
      if (shareButton == null) {
        break missingId;
      }

      // The FrameLayout cast comes after all fourteen lookups; a root of another type fails here
      // with ClassCastException.
      return new FragmentRequisitesBinding((FrameLayout) rootView, bottomRequisitesMenu, copyButton,
          nrdRequisitesDescription, openNrdRequisitesContainer, printButton, requisitesProgressbar,
          requisitesRecycler, requisitesToolbar, requisitesScrollView, requisitesStubView,
          binding_selectAccountContainer, binding_selectCurrencyContainer,
          binding_selectPlatformContainer, shareButton);
    }
    // For example, if the recycler is absent, the message names requisitesNewRecycler, the layout
    // id, not the field name requisitesRecycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the twenty-one child views of a screen rooted in a ConstraintLayout. The children are text
 * views, two ActionButtonViews, an EditView, a RecyclerView, two ProgressBars, an
 * EmptyDataStubView, scroll and layout containers, and a toolbar. inflate creates the hierarchy
 * from fragment_money_output with no parent and passes the root to bind. bind resolves each child
 * by id in field order and either builds the instance or throws a NullPointerException naming the
 * first absent id. No method attaches the result to a container; adding getRoot to a parent is
 * left to the caller.
 */
package ru.ralvoza.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.finance.core.view.dynamic.button.ActionButtonView;
import ru.ralvoza.finance.core.view.dynamic.edit.EditView;
import ru.ralvoza.finance.core.view.toolbar.ToolbarTwoIconView2;
import ru.ralvoza.finance.view.EmptyDataStubView;
import ru.ralvoza.financeapp.R;

public final class FragmentMoneyOutputBinding implements ViewBinding {
  /**
   * The same object that bind received, typed as the layout's root ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView accountMoneyToReceive;

  @NonNull
  public final TextView accountMoneyToReceiveTitle;

  /**
   * buttonNext and calculateCommissionButton share the ActionButtonView type, as
   * currenciesProgress and moneyOutputProgress share ProgressBar. Only their ids tell them apart.
   */
  @NonNull
  public final ActionButtonView buttonNext;

  @NonNull
  public final LinearLayout buttonNextContainer;

  @NonNull
  public final ActionButtonView calculateCommissionButton;

  @NonNull
  public final TextView calculateCommissionHint;

  @NonNull
  public final TextView commissionInfoDisclaimer;

  @NonNull
  public final LinearLayout commissionInfoLayout;

  @NonNull
  public final LinearLayout commissionLayout;

  @NonNull
  public final TextView commissionValue;

  @NonNull
  public final EmptyDataStubView currenciesEmptyView;

  @NonNull
  public final ProgressBar currenciesProgress;

  @NonNull
  public final TextView infoDisclaimer;

  @NonNull
  public final EditView moneyOutputAmountInput;

  /**
   * Separate from rootView even though both are ConstraintLayout. bind obtains it by its own id,
   * not from the root cast.
   */
  @NonNull
  public final ConstraintLayout moneyOutputContent;

  @NonNull
  public final FrameLayout moneyOutputContentContainer;

  @NonNull
  public final NestedScrollView moneyOutputContentScroll;

  @NonNull
  public final ProgressBar moneyOutputProgress;

  @NonNull
  public final ToolbarTwoIconView2 moneyOutputToolbar;

  @NonNull
  public final RecyclerView outputTypesList;

  @NonNull
  public final TextView taxValue;

  /**
   * Argument order must match the field order. Many parameters share a type, such as eight
   * TextViews, so a swap compiles but binds the wrong views.
   */
  public FragmentMoneyOutputBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView accountMoneyToReceive, @NonNull TextView accountMoneyToReceiveTitle,
      @NonNull ActionButtonView buttonNext, @NonNull LinearLayout buttonNextContainer,
      @NonNull ActionButtonView calculateCommissionButton,
      @NonNull TextView calculateCommissionHint, @NonNull TextView commissionInfoDisclaimer,
      @NonNull LinearLayout commissionInfoLayout, @NonNull LinearLayout commissionLayout,
      @NonNull TextView commissionValue, @NonNull EmptyDataStubView currenciesEmptyView,
      @NonNull ProgressBar currenciesProgress, @NonNull TextView infoDisclaimer,
      @NonNull EditView moneyOutputAmountInput, @NonNull ConstraintLayout moneyOutputContent,
      @NonNull FrameLayout moneyOutputContentContainer,
      @NonNull NestedScrollView moneyOutputContentScroll, @NonNull ProgressBar moneyOutputProgress,
      @NonNull ToolbarTwoIconView2 moneyOutputToolbar, @NonNull RecyclerView outputTypesList,
      @NonNull TextView taxValue) {
    this.rootView = rootView;
    this.accountMoneyToReceive = accountMoneyToReceive;
    this.accountMoneyToReceiveTitle = accountMoneyToReceiveTitle;
    this.buttonNext = buttonNext;
    this.buttonNextContainer = buttonNextContainer;
    this.calculateCommissionButton = calculateCommissionButton;
    this.calculateCommissionHint = calculateCommissionHint;
    this.commissionInfoDisclaimer = commissionInfoDisclaimer;
    this.commissionInfoLayout = commissionInfoLayout;
    this.commissionLayout = commissionLayout;
    this.commissionValue = commissionValue;
    this.currenciesEmptyView = currenciesEmptyView;
    this.currenciesProgress = currenciesProgress;
    this.infoDisclaimer = infoDisclaimer;
    this.moneyOutputAmountInput = moneyOutputAmountInput;
    this.moneyOutputContent = moneyOutputContent;
    this.moneyOutputContentContainer = moneyOutputContentContainer;
    this.moneyOutputContentScroll = moneyOutputContentScroll;
    this.moneyOutputProgress = moneyOutputProgress;
    this.moneyOutputToolbar = moneyOutputToolbar;
    this.outputTypesList = outputTypesList;
    this.taxValue = taxValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoneyOutputBinding inflate(@NonNull LayoutInflater inflater) {
    // Unlike the other screens, there is only a parentless overload here. Without a container the
    // root's XML layout_ attributes are not applied until the view is added to one, and the
    // returned binding is never attached.
    return bind(inflater.inflate(R.layout.fragment_money_output, null, false));
  }

  @NonNull
  public static FragmentMoneyOutputBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, break out with its id.
    int id;
    missingId: {
      id = R.id.accountMoneyToReceive;
      // findViewById searches the whole subtree, so a child is found from rootView however deeply
      // it is nested. The order of these checks follows the field list, not the layout's
      // structure.
      TextView accountMoneyToReceive = rootView.findViewById(id);
      if (accountMoneyToReceive == null) {
        break missingId;
      }

      id = R.id.accountMoneyToReceiveTitle;
      TextView accountMoneyToReceiveTitle = rootView.findViewById(id);
      if (accountMoneyToReceiveTitle == null) {
        break missingId;
      }

      id = R.id.buttonNext;
      // The first of two ActionButtonView lookups; the id alone selects which button lands in
      // which field.
      ActionButtonView buttonNext = rootView.findViewById(id);
      if (buttonNext == null) {
        break missingId;
      }

      id = R.id.buttonNextContainer;
      LinearLayout buttonNextContainer = rootView.findViewById(id);
      if (buttonNextContainer == null) {
        break missingId;
      }

      id = R.id.calculateCommissionButton;
      ActionButtonView calculateCommissionButton = rootView.findViewById(id);
      if (calculateCommissionButton == null) {
        break missingId;
      }

      id = R.id.calculateCommissionHint;
      TextView calculateCommissionHint = rootView.findViewById(id);
      if (calculateCommissionHint == null) {
        break missingId;
      }

      id = R.id.commissionInfoDisclaimer;
      TextView commissionInfoDisclaimer = rootView.findViewById(id);
      if (commissionInfoDisclaimer == null) {
        break missingId;
      }

      id = R.id.commissionInfoLayout;
      LinearLayout commissionInfoLayout = rootView.findViewById(id);
      if (commissionInfoLayout == null) {
        break missingId;
      }

      id = R.id.commissionLayout;
      LinearLayout commissionLayout = rootView.findViewById(id);
      if (commissionLayout == null) {
        break missingId;
      }

      id = R.id.commissionValue;
      TextView commissionValue = rootView.findViewById(id);
      if (commissionValue == null) {
        break missingId;
      }

      id = R.id.currenciesEmptyView;
      // An EmptyDataStubView is required here like any other child; if it is absent, bind stops at
      // this point.
      EmptyDataStubView currenciesEmptyView = rootView.findViewById(id);
      if (currenciesEmptyView == null) {
        break missingId;
      }

      id = R.id.currenciesProgress;
      ProgressBar currenciesProgress = rootView.findViewById(id);
      if (currenciesProgress == null) {
        break missingId;
      }

      id = R.id.infoDisclaimer;
      TextView infoDisclaimer = rootView.findViewById(id);
      if (infoDisclaimer == null) {
        break missingId;
      }

      id = R.id.moneyOutputAmountInput;
      // The amount input is looked up as EditView; findViewById casts the result to the declared
      // type.
      EditView moneyOutputAmountInput = rootView.findViewById(id);
      if (moneyOutputAmountInput == null) {
        break missingId;
      }

      id = R.id.moneyOutputContent;
      // Looked up by id even though the root is also a ConstraintLayout. findViewById checks
      // rootView itself as well as its descendants.
      ConstraintLayout moneyOutputContent = rootView.findViewById(id);
      if (moneyOutputContent == null) {
        break missingId;
      }

      id = R.id.moneyOutputContentContainer;
      FrameLayout moneyOutputContentContainer = rootView.findViewById(id);
      if (moneyOutputContentContainer == null) {
        break missingId;
      }

      id = R.id.moneyOutputContentScroll;
      NestedScrollView moneyOutputContentScroll = rootView.findViewById(id);
      if (moneyOutputContentScroll == null) {
        break missingId;
      }

      id = R.id.moneyOutputProgress;
      // The second ProgressBar; a missing one is reported by its own id, distinct from
      // currenciesProgress above.
      ProgressBar moneyOutputProgress = rootView.findViewById(id);
      if (moneyOutputProgress == null) {
        break missingId;
      }

      id = R.id.moneyOutputToolbar;
      ToolbarTwoIconView2 moneyOutputToolbar = rootView.findViewById(id);
      if (moneyOutputToolbar == null) {
        break missingId;
      }

      id = R.id.outputTypesList;
      RecyclerView outputTypesList = rootView.findViewById(id);
      if (outputTypesList == null) {
        break missingId;
      }

      id = R.id.taxValue;
      // Last of the twenty-one lookups. Reaching the return means every required child was found.
      TextView taxValue = rootView.findViewById(id);
      if (taxValue == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout runs only after all lookups succeed. A root of another
      // type ends in a ClassCastException instead of the missing-id message.
      return new FragmentMoneyOutputBinding((ConstraintLayout) rootView, accountMoneyToReceive,
          accountMoneyToReceiveTitle, buttonNext, buttonNextContainer, calculateCommissionButton,
          calculateCommissionHint, commissionInfoDisclaimer, commissionInfoLayout,
          commissionLayout, commissionValue, currenciesEmptyView, currenciesProgress, infoDisclaimer,
          moneyOutputAmountInput, moneyOutputContent, moneyOutputContentContainer,
          moneyOutputContentScroll, moneyOutputProgress, moneyOutputToolbar, outputTypesList,
          taxValue);
    }
    // Example: if only taxValue and infoDisclaimer are absent, id holds infoDisclaimer, because it
    // is checked first, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

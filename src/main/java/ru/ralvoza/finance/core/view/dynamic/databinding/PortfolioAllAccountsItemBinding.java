/*
 * Gives typed access to the views of an account card: dates, labels, money totals, dynamics and
 * status. bind walks thirteen child IDs in a fixed order. It stops at the first lookup that
 * returns null and raises an exception with that view's resource name. The root view plays two
 * roles, as the CardView returned by getRoot and as the accountCard field. So of the fifteen
 * fields, only thirteen come from lookups.
 */
package ru.ralvoza.finance.core.view.dynamic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import unnamed.ViewIds;

public final class PortfolioAllAccountsItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView accountActualDate;

  @NonNull
  public final ImageView accountArrow;

  @NonNull
  public final FrameLayout accountBalanceContainer;

  /**
   * Not a separate child. bind assigns the root itself here, so this is the same object as
   * rootView.
   */
  @NonNull
  public final CardView accountCard;

  @NonNull
  public final AppCompatTextView accountDynamicMoney;

  @NonNull
  public final AppCompatTextView accountDynamicPercent;

  @NonNull
  public final TextView accountLabelLong;

  @NonNull
  public final TextView accountLabelShort;

  @NonNull
  public final AppCompatTextView accountName;

  @NonNull
  public final TextView accountSecuredTotalMoney;

  @NonNull
  public final TextView accountStatus;

  @NonNull
  public final TextView accountTotalMoney;

  @NonNull
  public final TextView accountValueLong;

  @NonNull
  public final TextView accountValueShort;

  public PortfolioAllAccountsItemBinding(@NonNull CardView rootView,
      @NonNull TextView accountActualDate, @NonNull ImageView accountArrow,
      @NonNull FrameLayout accountBalanceContainer, @NonNull CardView accountCard,
      @NonNull AppCompatTextView accountDynamicMoney,
      @NonNull AppCompatTextView accountDynamicPercent, @NonNull TextView accountLabelLong,
      @NonNull TextView accountLabelShort, @NonNull AppCompatTextView accountName,
      @NonNull TextView accountSecuredTotalMoney, @NonNull TextView accountStatus,
      @NonNull TextView accountTotalMoney, @NonNull TextView accountValueLong,
      @NonNull TextView accountValueShort) {
    this.rootView = rootView;
    this.accountActualDate = accountActualDate;
    this.accountArrow = accountArrow;
    this.accountBalanceContainer = accountBalanceContainer;
    this.accountCard = accountCard;
    this.accountDynamicMoney = accountDynamicMoney;
    this.accountDynamicPercent = accountDynamicPercent;
    this.accountLabelLong = accountLabelLong;
    this.accountLabelShort = accountLabelShort;
    this.accountName = accountName;
    this.accountSecuredTotalMoney = accountSecuredTotalMoney;
    this.accountStatus = accountStatus;
    this.accountTotalMoney = accountTotalMoney;
    this.accountValueLong = accountValueLong;
    this.accountValueShort = accountValueShort;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PortfolioAllAccountsItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being searched. Breaking out of the block leaves it at the failed
    // lookup, which the error message then reports.
    int id;
    missingId: {
      id = ViewIds.account_actual_date;
      TextView accountActualDate = rootView.findViewById(id);
      if (accountActualDate == null) {
        break missingId;
      }

      id = ViewIds.account_arrow;
      ImageView accountArrow = rootView.findViewById(id);
      if (accountArrow == null) {
        break missingId;
      }

      id = ViewIds.account_balance_container;
      FrameLayout accountBalanceContainer = rootView.findViewById(id);
      if (accountBalanceContainer == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so no ID is set and no null check is needed.
      // The cast throws ClassCastException if the root is not a CardView, before the remaining
      // children are checked.
      CardView accountCard = (CardView) rootView;

      id = ViewIds.account_dynamic_money;
      AppCompatTextView accountDynamicMoney = rootView.findViewById(id);
      if (accountDynamicMoney == null) {
        break missingId;
      }

      id = ViewIds.account_dynamic_percent;
      AppCompatTextView accountDynamicPercent = rootView.findViewById(id);
      if (accountDynamicPercent == null) {
        break missingId;
      }

      id = ViewIds.account_label_long;
      TextView accountLabelLong = rootView.findViewById(id);
      if (accountLabelLong == null) {
        break missingId;
      }

      id = ViewIds.account_label_short;
      TextView accountLabelShort = rootView.findViewById(id);
      if (accountLabelShort == null) {
        break missingId;
      }

      id = ViewIds.account_name;
      AppCompatTextView accountName = rootView.findViewById(id);
      if (accountName == null) {
        break missingId;
      }

      id = ViewIds.account_secured_total_money;
      TextView accountSecuredTotalMoney = rootView.findViewById(id);
      if (accountSecuredTotalMoney == null) {
        break missingId;
      }

      id = ViewIds.account_status;
      TextView accountStatus = rootView.findViewById(id);
      if (accountStatus == null) {
        break missingId;
      }

      id = ViewIds.account_total_money;
      TextView accountTotalMoney = rootView.findViewById(id);
      if (accountTotalMoney == null) {
        break missingId;
      }

      id = ViewIds.account_value_long;
      TextView accountValueLong = rootView.findViewById(id);
      if (accountValueLong == null) {
        break missingId;
      }

      id = ViewIds.account_value_short;
      TextView accountValueShort = rootView.findViewById(id);
      if (accountValueShort == null) {
        break missingId;
      }

      // rootView reaches the constructor twice, once as the root and once through accountCard;
      // both arguments are the same CardView.
      return new PortfolioAllAccountsItemBinding((CardView) rootView, accountActualDate,
          accountArrow, accountBalanceContainer, accountCard, accountDynamicMoney,
          accountDynamicPercent, accountLabelLong, accountLabelShort, accountName,
          accountSecuredTotalMoney, accountStatus, accountTotalMoney, accountValueLong, accountValueShort);
    }
    // Example: if account_name is the first missing view, the seven lookups before it succeed and
    // id equals ViewIds.account_name at the break. The message then carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

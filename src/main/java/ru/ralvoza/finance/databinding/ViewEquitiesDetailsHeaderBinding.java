/*
 * Gives typed access to a ConstraintLayout header of eleven views. Most are TextViews and
 * AppCompatTextViews for price, pl and portfolio values and their descriptions; the other three
 * are LinearLayout containers. bind looks each one up by id in field order, aborting at the first
 * absent view with an exception that names it. It then casts the root and hands everything to the
 * constructor, which only stores the references.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class ViewEquitiesDetailsHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The ids these fields are bound to start with asset_details rather than the fields' apl prefix;
   * bind below is the only place that maps one to the other.
   */
  @NonNull
  public final TextView aplPlFirst;

  /**
   * Typed as AppCompatTextView, unlike the plain TextView value fields; findViewById's generic
   * result is cast on assignment, so the view under this id must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView aplPlFirstDescription;

  @NonNull
  public final TextView aplPlSecond;

  @NonNull
  public final AppCompatTextView aplPortfolioCount;

  @NonNull
  public final AppCompatTextView aplPortfolioCountDescription;

  @NonNull
  public final TextView aplPortfolioItemsCount;

  @NonNull
  public final TextView aplPrice;

  @NonNull
  public final AppCompatTextView aplPriceDescription;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  public ViewEquitiesDetailsHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView aplPlFirst, @NonNull AppCompatTextView aplPlFirstDescription,
      @NonNull TextView aplPlSecond, @NonNull AppCompatTextView aplPortfolioCount,
      @NonNull AppCompatTextView aplPortfolioCountDescription,
      @NonNull TextView aplPortfolioItemsCount, @NonNull TextView aplPrice,
      @NonNull AppCompatTextView aplPriceDescription, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4) {
    this.rootView = rootView;
    this.aplPlFirst = aplPlFirst;
    this.aplPlFirstDescription = aplPlFirstDescription;
    this.aplPlSecond = aplPlSecond;
    this.aplPortfolioCount = aplPortfolioCount;
    this.aplPortfolioCountDescription = aplPortfolioCountDescription;
    this.aplPortfolioItemsCount = aplPortfolioItemsCount;
    this.aplPrice = aplPrice;
    this.aplPriceDescription = aplPriceDescription;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Eleven lookups run in field order and stop at the first null. For example, with the first
   * three found and asset_details_portfolio_count absent, id is left at that value and none of the
   * remaining seven are searched.
   */
  @NonNull
  public static ViewEquitiesDetailsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.asset_details_pl_first;
      TextView aplPlFirst = rootView.findViewById(R.id.asset_details_pl_first);
      if (aplPlFirst == null) {
        break missingId;
      }

      id = R.id.asset_details_pl_first_description;
      AppCompatTextView aplPlFirstDescription = rootView.findViewById(R.id.asset_details_pl_first_description);
      if (aplPlFirstDescription == null) {
        break missingId;
      }

      id = R.id.asset_details_pl_second;
      TextView aplPlSecond = rootView.findViewById(R.id.asset_details_pl_second);
      if (aplPlSecond == null) {
        break missingId;
      }

      id = R.id.asset_details_portfolio_count;
      AppCompatTextView aplPortfolioCount = rootView.findViewById(R.id.asset_details_portfolio_count);
      if (aplPortfolioCount == null) {
        break missingId;
      }

      id = R.id.asset_details_portfolio_count_description;
      AppCompatTextView aplPortfolioCountDescription = rootView.findViewById(R.id.asset_details_portfolio_count_description);
      if (aplPortfolioCountDescription == null) {
        break missingId;
      }

      id = R.id.asset_details_portfolio_items_count;
      TextView aplPortfolioItemsCount = rootView.findViewById(R.id.asset_details_portfolio_items_count);
      if (aplPortfolioItemsCount == null) {
        break missingId;
      }

      id = R.id.asset_details_price;
      TextView aplPrice = rootView.findViewById(R.id.asset_details_price);
      if (aplPrice == null) {
        break missingId;
      }

      id = R.id.asset_details_price_description;
      AppCompatTextView aplPriceDescription = rootView.findViewById(R.id.asset_details_price_description);
      if (aplPriceDescription == null) {
        break missingId;
      }

      // The three LinearLayout containers are required just as the text views are, so removing any
      // of them from the layout makes bind throw.
      id = R.id.linearLayout;
      LinearLayout linearLayout = rootView.findViewById(R.id.linearLayout);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = rootView.findViewById(R.id.linearLayout3);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = rootView.findViewById(R.id.linearLayout4);
      if (linearLayout4 == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes last, after every child lookup has succeeded, so a wrong
      // root type is reported only when all eleven children exist.
      return new ViewEquitiesDetailsHeaderBinding((ConstraintLayout) rootView, aplPlFirst,
          aplPlFirstDescription, aplPlSecond, aplPortfolioCount, aplPortfolioCountDescription,
          aplPortfolioItemsCount, aplPrice, aplPriceDescription, linearLayout, linearLayout3,
          linearLayout4);
    }
    // The message is built from the id left by the last assignment before the break, which is
    // always the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the child views of a card whose root is a CardView into final typed fields. bind looks up
 * fifteen children by id in a fixed order, takes the card itself from the root without a lookup,
 * and hands all of them with the root to the constructor. The first id that cannot be found stops
 * the search and is reported in a NullPointerException, so no partly filled binding is ever
 * returned.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class PortfolioAccountItemBinding implements ViewBinding {
    /**
     * Same object as cardView when built by bind, which passes the root for both fields.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final TextView actualDate;

    @NonNull
    public final ImageView arrow;

    @NonNull
    public final FrameLayout balanceContainer;

    /**
     * Not found by id but taken from the root, so it is never null once bind returns, and changes
     * made through it affect rootView too.
     */
    @NonNull
    public final CardView cardView;

    /**
     * Typed as AppCompatTextView rather than plain TextView, so bind's cast fails if the view with
     * this id is a TextView that is not an AppCompatTextView.
     */
    @NonNull
    public final AppCompatTextView dynamicMoney;

    @NonNull
    public final AppCompatTextView dynamicPercent;

    @NonNull
    public final LinearLayout dynamicView;

    @NonNull
    public final TextView labelLong;

    @NonNull
    public final TextView labelShort;

    @NonNull
    public final AppCompatTextView name;

    @NonNull
    public final TextView securedDynamicView;

    @NonNull
    public final TextView securedTotalMoney;

    @NonNull
    public final TextView status;

    @NonNull
    public final TextView totalMoney;

    @NonNull
    public final TextView valueLong;

    @NonNull
    public final TextView valueShort;

    /**
     * Accepts rootView and cardView separately even though bind gives both the same card; a direct
     * caller may pass different views, and nothing here checks them.
     */
    public PortfolioAccountItemBinding(@NonNull CardView rootView, @NonNull TextView actualDate,
            @NonNull ImageView arrow, @NonNull FrameLayout balanceContainer,
            @NonNull CardView cardView, @NonNull AppCompatTextView dynamicMoney,
            @NonNull AppCompatTextView dynamicPercent, @NonNull LinearLayout dynamicView,
            @NonNull TextView labelLong, @NonNull TextView labelShort,
            @NonNull AppCompatTextView name, @NonNull TextView securedDynamicView,
            @NonNull TextView securedTotalMoney, @NonNull TextView status,
            @NonNull TextView totalMoney, @NonNull TextView valueLong,
            @NonNull TextView valueShort) {
        this.rootView = rootView;
        this.actualDate = actualDate;
        this.arrow = arrow;
        this.balanceContainer = balanceContainer;
        this.cardView = cardView;
        this.dynamicMoney = dynamicMoney;
        this.dynamicPercent = dynamicPercent;
        this.dynamicView = dynamicView;
        this.labelLong = labelLong;
        this.labelShort = labelShort;
        this.name = name;
        this.securedDynamicView = securedDynamicView;
        this.securedTotalMoney = securedTotalMoney;
        this.status = status;
        this.totalMoney = totalMoney;
        this.valueLong = valueLong;
        this.valueShort = valueShort;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        // Returns the card that bind received, narrowed to CardView.
        return rootView;
    }

    @NonNull
    public static PortfolioAccountItemBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup records its id before searching, so a break leaves the failing id. Example:
        // if account_actual_date and account_arrow resolve but account_balance_container does not,
        // id equals R.id.account_balance_container on exit.
        missingId: {
            id = R.id.account_actual_date;
            TextView actualDate = (TextView) rootView.findViewById(id);
            if (actualDate == null) {
                break missingId;
            }

            id = R.id.account_arrow;
            ImageView arrow = (ImageView) rootView.findViewById(id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.account_balance_container;
            FrameLayout balanceContainer = (FrameLayout) rootView.findViewById(id);
            if (balanceContainer == null) {
                break missingId;
            }

            // The card is the root, not a child, so there is no lookup or null check here and id
            // is left unchanged; the cast throws ClassCastException if the root is not a CardView.
            CardView cardView = (CardView) rootView;

            id = R.id.account_dynamic_money;
            AppCompatTextView dynamicMoney = (AppCompatTextView) rootView.findViewById(id);
            if (dynamicMoney == null) {
                break missingId;
            }

            id = R.id.account_dynamic_percent;
            AppCompatTextView dynamicPercent = (AppCompatTextView) rootView.findViewById(id);
            if (dynamicPercent == null) {
                break missingId;
            }

            id = R.id.account_dynamic_view;
            LinearLayout dynamicView = (LinearLayout) rootView.findViewById(id);
            if (dynamicView == null) {
                break missingId;
            }

            id = R.id.account_label_long;
            TextView labelLong = (TextView) rootView.findViewById(id);
            if (labelLong == null) {
                break missingId;
            }

            id = R.id.account_label_short;
            TextView labelShort = (TextView) rootView.findViewById(id);
            if (labelShort == null) {
                break missingId;
            }

            id = R.id.account_name;
            AppCompatTextView name = (AppCompatTextView) rootView.findViewById(id);
            if (name == null) {
                break missingId;
            }

            id = R.id.account_secured_dynamic_view;
            TextView securedDynamicView = (TextView) rootView.findViewById(id);
            if (securedDynamicView == null) {
                break missingId;
            }

            id = R.id.account_secured_total_money;
            TextView securedTotalMoney = (TextView) rootView.findViewById(id);
            if (securedTotalMoney == null) {
                break missingId;
            }

            id = R.id.account_status;
            TextView status = (TextView) rootView.findViewById(id);
            if (status == null) {
                break missingId;
            }

            id = R.id.account_total_money;
            TextView totalMoney = (TextView) rootView.findViewById(id);
            if (totalMoney == null) {
                break missingId;
            }

            id = R.id.account_value_long;
            TextView valueLong = (TextView) rootView.findViewById(id);
            if (valueLong == null) {
                break missingId;
            }

            id = R.id.account_value_short;
            TextView valueShort = (TextView) rootView.findViewById(id);
            if (valueShort == null) {
                break missingId;
            }

            // Casts the root again for the rootView argument, so rootView and cardView end up as
            // the same object.
            return new PortfolioAccountItemBinding((CardView) rootView, actualDate, arrow,
                    balanceContainer, cardView, dynamicMoney, dynamicPercent, dynamicView,
                    labelLong, labelShort, name, securedDynamicView, securedTotalMoney, status,
                    totalMoney, valueLong, valueShort);
        }
        // Reached only through a break; resolves the missing id to its resource name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

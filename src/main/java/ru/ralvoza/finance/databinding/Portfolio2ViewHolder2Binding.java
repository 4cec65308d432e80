/*
 * Holds typed references to the child views of a row whose root is a ConstraintLayout, so callers
 * can reach each text, image and layout view without searching the tree again. The static bind
 * method is where those references are found: it searches the given root for each required id in a
 * fixed order, and on success passes all of them to the constructor, which stores them in final
 * fields. If any id is absent, bind stops at the first missing one and throws instead of returning
 * a partly filled object, so every child field of a binding that bind returns is non-null.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

/**
 * Every field is public and final, one root plus seventeen children, so callers read views
 * directly and no reference can be swapped after construction.
 */
public final class Portfolio2ViewHolder2Binding implements ViewBinding {
    /**
     * The view handed to bind, narrowed to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView accountPercent;

    @NonNull
    public final LinearLayout activeInfo;

    @NonNull
    public final ConstraintLayout assetConstraintLayout;

    @NonNull
    public final ImageView assetImage;

    /**
     * Kept as a field even though a Barrier only positions other views; bind still treats its
     * absence as an error like any other child.
     */
    @NonNull
    public final Barrier barrier2;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final TextView tvActiveName;

    @NonNull
    public final TextView tvDynamicMoney;

    @NonNull
    public final TextView tvDynamicPercent;

    @NonNull
    public final TextView tvDynamicSecured;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTickerName;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalAlternative;

    @NonNull
    public final TextView tvTotalAlternativeSecured;

    @NonNull
    public final TextView tvTotalSecured;

    /**
     * Typed only as View, so bind does no cast for it and any widget carrying this id is accepted.
     */
    @NonNull
    public final View view;

    /**
     * Stores the arguments as given with no checks; the NonNull annotations are a contract only,
     * so a direct caller must supply real views, whereas bind guarantees them.
     */
    public Portfolio2ViewHolder2Binding(@NonNull ConstraintLayout rootView,
            @NonNull TextView accountPercent, @NonNull LinearLayout activeInfo,
            @NonNull ConstraintLayout assetConstraintLayout, @NonNull ImageView assetImage,
            @NonNull Barrier barrier2, @NonNull ConstraintLayout constraintLayout,
            @NonNull TextView tvActiveName, @NonNull TextView tvDynamicMoney,
            @NonNull TextView tvDynamicPercent, @NonNull TextView tvDynamicSecured,
            @NonNull TextView tvText, @NonNull TextView tvTickerName, @NonNull TextView tvTotal,
            @NonNull TextView tvTotalAlternative, @NonNull TextView tvTotalAlternativeSecured,
            @NonNull TextView tvTotalSecured, @NonNull View view) {
        this.rootView = rootView;
        this.accountPercent = accountPercent;
        this.activeInfo = activeInfo;
        this.assetConstraintLayout = assetConstraintLayout;
        this.assetImage = assetImage;
        this.barrier2 = barrier2;
        this.constraintLayout = constraintLayout;
        this.tvActiveName = tvActiveName;
        this.tvDynamicMoney = tvDynamicMoney;
        this.tvDynamicPercent = tvDynamicPercent;
        this.tvDynamicSecured = tvDynamicSecured;
        this.tvText = tvText;
        this.tvTickerName = tvTickerName;
        this.tvTotal = tvTotal;
        this.tvTotalAlternative = tvTotalAlternative;
        this.tvTotalAlternativeSecured = tvTotalAlternativeSecured;
        this.tvTotalSecured = tvTotalSecured;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call, narrowed to ConstraintLayout, which
        // satisfies the ViewBinding contract.
        return rootView;
    }

    @NonNull
    public static Portfolio2ViewHolder2Binding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed, which the code after the block turns into the error message.
        int id;
        // Each lookup assigns id before searching and breaks out on null; the block is left
        // normally only through the return, so reaching the code after it means a view was
        // missing. Example: if account_percent is found but activeInfo is not, the break leaves id
        // equal to R.id.activeInfo.
        missingId: {
            id = R.id.account_percent;
            // findViewById searches the root and its descendants; the cast throws
            // ClassCastException, not the missing-view error, when a view with this id exists but
            // is not a TextView.
            TextView accountPercent = (TextView) rootView.findViewById(id);
            if (accountPercent == null) {
                break missingId;
            }

            id = R.id.activeInfo;
            LinearLayout activeInfo = (LinearLayout) rootView.findViewById(id);
            if (activeInfo == null) {
                break missingId;
            }

            id = R.id.assetConstraintLayout;
            ConstraintLayout assetConstraintLayout = (ConstraintLayout) rootView.findViewById(id);
            if (assetConstraintLayout == null) {
                break missingId;
            }

            id = R.id.assetImage;
            ImageView assetImage = (ImageView) rootView.findViewById(id);
            if (assetImage == null) {
                break missingId;
            }

            id = R.id.barrier2;
            Barrier barrier2 = (Barrier) rootView.findViewById(id);
            if (barrier2 == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) rootView.findViewById(id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.tvActiveName;
            TextView tvActiveName = (TextView) rootView.findViewById(id);
            if (tvActiveName == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_money;
            TextView tvDynamicMoney = (TextView) rootView.findViewById(id);
            if (tvDynamicMoney == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_percent;
            TextView tvDynamicPercent = (TextView) rootView.findViewById(id);
            if (tvDynamicPercent == null) {
                break missingId;
            }

            id = R.id.tv_dynamic_secured;
            TextView tvDynamicSecured = (TextView) rootView.findViewById(id);
            if (tvDynamicSecured == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = (TextView) rootView.findViewById(id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTickerName;
            TextView tvTickerName = (TextView) rootView.findViewById(id);
            if (tvTickerName == null) {
                break missingId;
            }

            id = R.id.tvTotal;
            TextView tvTotal = (TextView) rootView.findViewById(id);
            if (tvTotal == null) {
                break missingId;
            }

            id = R.id.tvTotalAlternative;
            TextView tvTotalAlternative = (TextView) rootView.findViewById(id);
            if (tvTotalAlternative == null) {
                break missingId;
            }

            id = R.id.tvTotalAlternative_secured;
            TextView tvTotalAlternativeSecured = (TextView) rootView.findViewById(id);
            if (tvTotalAlternativeSecured == null) {
                break missingId;
            }

            id = R.id.tvTotal_secured;
            TextView tvTotalSecured = (TextView) rootView.findViewById(id);
            if (tvTotalSecured == null) {
                break missingId;
            }

            id = R.id.view;
            View view = rootView.findViewById(id);
            if (view == null) {
                break missingId;
            }

            // The root itself is cast here, so bind fails with ClassCastException when given a
            // root that is not a ConstraintLayout, even if every child was found.
            return new Portfolio2ViewHolder2Binding((ConstraintLayout) rootView, accountPercent,
                    activeInfo, assetConstraintLayout, assetImage, barrier2, constraintLayout,
                    tvActiveName, tvDynamicMoney, tvDynamicPercent, tvDynamicSecured, tvText,
                    tvTickerName, tvTotal, tvTotalAlternative, tvTotalAlternativeSecured,
                    tvTotalSecured, view);
        }
        // getResourceName yields the full name, in package:type/entry form, of the first id in
        // lookup order that was missing; when several are absent only the earliest is reported.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so a caller never receives a binding with absent
        // views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

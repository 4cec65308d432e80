/*
 * Binds a catalog list row made of two image views and five text views under a LinearLayout root.
 * bind resolves the seven child IDs in field order, and each lookup runs only after the previous
 * one succeeded. Only the innermost branch builds the holder. Any null breaks out of the labelled
 * block with id still set to that child's ID, which the exception then reports by name.
 */
package ru.ralvoza.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import ru.ralvoza.financeapp.R;

public final class CatalogAdapterHolderItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView frameColor;

    @NonNull
    public final ImageView quotationsIcon;

    @NonNull
    public final TextView tvActiveName;

    @NonNull
    public final TextView tvDateOrCode;

    @NonNull
    public final TextView tvDynamicPercent;

    @NonNull
    public final TextView tvTotal;

    @NonNull
    public final TextView tvTotalAlternative;

    /**
     * Parameters follow the same order as the lookups in bind, and each is stored unchanged in the
     * matching final field.
     */
    public CatalogAdapterHolderItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView frameColor, @NonNull ImageView quotationsIcon, @NonNull TextView tvActiveName, @NonNull TextView tvDateOrCode, @NonNull TextView tvDynamicPercent, @NonNull TextView tvTotal, @NonNull TextView tvTotalAlternative) {
        this.rootView = rootView;
        this.frameColor = frameColor;
        this.quotationsIcon = quotationsIcon;
        this.tvActiveName = tvActiveName;
        this.tvDateOrCode = tvDateOrCode;
        this.tvDynamicPercent = tvDynamicPercent;
        this.tvTotal = tvTotal;
        this.tvTotalAlternative = tvTotalAlternative;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CatalogAdapterHolderItemBinding bind(@NonNull View rootView) {

        int id;
        missingId:
        {
            id = R.id.frameColor;
            ImageView frameColor = rootView.findViewById(id);
            if (frameColor != null) {
                // The resource ID here is quotations_icon, while the other IDs in this method
                // match their field names. The field name therefore does not match this ID in the
                // layout.
                id = R.id.quotations_icon;
                ImageView quotationsIcon = rootView.findViewById(id);
                if (quotationsIcon != null) {
                    id = R.id.tvActiveName;
                    TextView tvActiveName = rootView.findViewById(id);
                    if (tvActiveName != null) {
                        id = R.id.tvDateOrCode;
                        TextView tvDateOrCode = rootView.findViewById(id);
                        if (tvDateOrCode != null) {
                            id = R.id.tvDynamicPercent;
                            TextView tvDynamicPercent = rootView.findViewById(id);
                            if (tvDynamicPercent != null) {
                                id = R.id.tvTotal;
                                TextView tvTotal = rootView.findViewById(id);
                                if (tvTotal != null) {
                                    id = R.id.tvTotalAlternative;
                                    TextView tvTotalAlternative = rootView.findViewById(id);
                                    // Example: with the first six views present and
                                    // tvTotalAlternative absent, every earlier check succeeds,
                                    // this one fails, and the error names tvTotalAlternative.
                                    if (tvTotalAlternative != null) {
                                        return new CatalogAdapterHolderItemBinding((LinearLayout) rootView, frameColor,
                                                quotationsIcon, tvActiveName, tvDateOrCode, tvDynamicPercent, tvTotal,
                                                tvTotalAlternative);
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Any failed check falls through to here, so a row missing several views still reports
            // only the earliest one in lookup order.
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

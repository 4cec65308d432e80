/*
 * One cell of the multi-currency grid, showing an amount and its change. The constructor inflates
 * the layout directly into this ConstraintLayout and wraps this view together with its two text
 * views. setData, called once per cell by the grid, picks a background from the cell's index and
 * fills both texts, turning plain strings into styled text through the HTML converter.
 */
package ru.ralvoza.finance.core.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.Map;

import ru.ralvoza.finance.core.view.text.TextMedium14TextView;
import ru.ralvoza.finance.core.view.text.TitleSpectrum12TextView;

import unnamed.ColorResources2;
import unnamed.CommonUtils;
import unnamed.HtmlText;
import unnamed.HtmlTagStyler;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupLayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewWrapper;

public final class PortfolioMultiCurrencyCellView extends ConstraintLayout {

    /**
     * primaryView is this view itself, container is the amount text and secondaryView is the
     * change text.
     */
    public final ViewWrapper cellBinding;

    public PortfolioMultiCurrencyCellView(Context context) {
        this(context, null, 6, 0);
    }

    public PortfolioMultiCurrencyCellView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public PortfolioMultiCurrencyCellView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Passing this as the parent attaches the layout's children straight to this view, so the
        // lookups below search this instead of a separate root.
        LayoutInflater.from(context).inflate(PopupLayoutIds.view_portfolio_multicurrency_cell, this);

        int i = ViewIds4.amountChangeView;
        TitleSpectrum12TextView titleSpectrum12TextView = (TitleSpectrum12TextView) ViewBindings.findChildViewById(this, i);
        if (titleSpectrum12TextView != null) {
            i = ViewIds4.amountView;
            TextMedium14TextView textMedium14TextView = (TextMedium14TextView) ViewBindings.findChildViewById(this, i);
            if (textMedium14TextView != null) {
                this.cellBinding = new ViewWrapper((View) this, titleSpectrum12TextView, (Object) textMedium14TextView, 5);
                return;
            }
        }
        // i still holds the ID that failed, either the change view or the amount view.
        String resourceName = getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Bit 2 of the mask drops the attribute set.
    public PortfolioMultiCurrencyCellView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public final void setData(int position, CharSequence amount, CharSequence amountChange) {
        Intrinsics.checkNotNullParameter(amount, "amount");
        Intrinsics.checkNotNullParameter(amountChange, "amountChange");
        ViewWrapper binding = this.cellBinding;
        // Checkerboard background for a two-column grid.
        int i = position % 4;
        // Position mod 4 makes 0 and 3 white and 1 and 2 grey. Positions 0 and 1 give row 0 white
        // then grey, and 2 and 3 give row 1 grey then white, so neighbours differ when cells fill
        // two columns in order.
        binding.primaryView.setBackgroundResource(i == 0 || i == 3 ? ColorResources2.white : ColorResources2.primary_black_100);
        // Only String values are read as HTML; other CharSequences, such as prebuilt spans, are
        // set unchanged.
        if (amount instanceof String) {
            Map tags = HtmlTagStyler.headerScales;
            Context context = binding.primaryView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "binding.root.context");
            amount = HtmlText.htmlToCharSequence(context, (String) amount);
        }
        ((TextMedium14TextView) binding.container).setText(amount);
        if (amountChange instanceof String) {
            Map tags = HtmlTagStyler.headerScales;
            Context context2 = binding.primaryView.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "binding.root.context");
            amountChange = HtmlText.htmlToCharSequence(context2, (String) amountChange);
        }
        ((TitleSpectrum12TextView) binding.secondaryView).setText(amountChange);
    }
}

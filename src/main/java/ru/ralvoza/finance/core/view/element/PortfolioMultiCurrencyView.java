/*
 * A card with a background image and a two-column grid of PortfolioMultiCurrencyCellView cells.
 * setBackground loads the image from a string source through Glide, or shows a white resource for
 * null. setData rebuilds the grid from scratch: it clears the old cells, sizes the rows, creates
 * one weighted cell per pair and adds them in list order. Each cell's list index is also its
 * checkerboard position, so backgrounds alternate as the grid fills left to right and top to
 * bottom.
 */
package ru.ralvoza.finance.core.view.element;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.ColorResources2;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PopupLayoutIds;
import androidx.viewbinding.ViewBindings;
import unnamed.ViewIds4;
import unnamed.ViewWrapper;
import kotlin.math.MathKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

public final class PortfolioMultiCurrencyView extends FrameLayout {

    public final ViewWrapper gridBinding;

    public PortfolioMultiCurrencyView(Context context) {
        this(context, null, 6, 0);
    }

    public PortfolioMultiCurrencyView(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public PortfolioMultiCurrencyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = LayoutInflater.from(context).inflate(PopupLayoutIds.view_portfolio_multicurrency, this, false);
        addView(root);

        int i = ViewIds4.bgImageView;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(root, i);
        if (imageView != null) {
            i = ViewIds4.gridContainer;
            GridLayout gridLayout = (GridLayout) ViewBindings.findChildViewById(root, i);
            if (gridLayout != null) {
                // The root is a CardView; the image goes in secondaryView and the grid in
                // container.
                this.gridBinding = new ViewWrapper((CardView) root, (View) imageView, (View) gridLayout, 4);
                return;
            }
        }
        String resourceName = root.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // Bit 2 of the mask drops the attribute set.
    public PortfolioMultiCurrencyView(Context context, AttributeSet attrs, int mask, int marker) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public final void setBackground(String value) {
        ViewWrapper binding = this.gridBinding;
        // Null shows the white resource; any other string is handed to Glide as the image source,
        // with a cross-fade.
        if (value == null) {
            ((ImageView) binding.secondaryView).setImageResource(ColorResources2.white);
        } else {
            Glide.with(getContext()).load(value).transition(DrawableTransitionOptions.withCrossFade()).into((ImageView) binding.secondaryView);
        }
    }

    public final void setData(List<? extends Pair> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // Existing cells are removed first, so each call replaces the whole grid. The row count is
        // size / 2 rounded: 5 pairs give 2.5, which rounds to 3 rows, and 4 pairs give 2.
        ViewWrapper binding = this.gridBinding;
        ((GridLayout) binding.container).removeAllViews();
        ((GridLayout) binding.container).setRowCount(MathKt.roundToInt(data.size() / 2.0f));
        List<? extends Pair> list = data;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        int i = 0;
        for (Object obj : list) {
            int columnIndex = i + 1;
            // Guard from the indexed mapping: an index that has wrapped negative throws before any
            // cell gets a negative position.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair pair = (Pair) obj;
            // Index i maps to column i % 2 and row i / 2, so index 3 lands in column 1, row 1.
            int i2 = i % 2;
            int i3 = i / 2;
            PortfolioMultiCurrencyCellView portfolioMultiCurrencyCellView = new PortfolioMultiCurrencyCellView(getContext(), null, 6, 0);
            GridLayout.LayoutParams layoutParams = new GridLayout.LayoutParams();
            // Zero size with weight 1 in both specs lets GridLayout share the space equally among
            // the cells.
            layoutParams.height = 0;
            layoutParams.width = 0;
            layoutParams.columnSpec = GridLayout.spec(i2, 1.0f);
            layoutParams.rowSpec = GridLayout.spec(i3, 1.0f);
            portfolioMultiCurrencyCellView.setLayoutParams(layoutParams);
            // first is the amount and second is the change; both must be CharSequences or the cast
            // fails.
            portfolioMultiCurrencyCellView.setData(i, (CharSequence) pair.getFirst(), (CharSequence) pair.getSecond());
            arrayList.add(portfolioMultiCurrencyCellView);
            i = columnIndex;
        }
        Iterator it = arrayList.iterator();
        while (it.hasNext()) {
            ((GridLayout) binding.container).addView((PortfolioMultiCurrencyCellView) it.next());
        }
    }
}

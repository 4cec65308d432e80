/*
 * RecyclerView adapter that lists PortfolioData rows as account titles, marks the row whose cpId
 * equals selectedCpId, and pushes a tapped row's data into selectionHelper. isDark picks the black
 * item layout and turns off alternating row backgrounds.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import io.reactivex.rxjava3.subjects.PublishSubject;

import ru.ralvoza.finance.feature.network.model.portfolio.PortfolioData;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for displaying portfolios; the selected portfolio is marked.
 */
public final class PortfolioAdapter extends RecyclerView.Adapter {

    /**
     * Light layout; onCreateViewHolder uses the black one below when isDark is true.
     */
    public static final int layoutRes = BottomSheetLayoutRes.bottom_sheet_holder_item;
    public static final int layoutResBlack = BottomSheetLayoutRes.bottom_sheet_holder_item_black;

    /**
     * Null means no row is marked.
     */
    public final Long selectedCpId;
    public final List portfolios;
    public final boolean isDark;

    /** The portfolio the client taps, for the sheet to hear. */
    public final PublishSubject<PortfolioData> selectionHelper;

    public PortfolioAdapter(Long selectedCpId, List portfolios, boolean isDark) {
        Intrinsics.checkNotNullParameter(portfolios, "portfolios");
        this.selectedCpId = selectedCpId;
        this.portfolios = portfolios;
        this.isDark = isDark;

        // A PublishSubject sends each tap only to observers subscribed at that moment; earlier
        // taps are not replayed.
        this.selectionHelper = PublishSubject.create();
    }

    @Override
    public int getItemCount() {
        return this.portfolios.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        if (this.isDark) {
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutResBlack, parent, false);
            Intrinsics.checkNotNullExpressionValue(view, "from(parent.context).inf\u2026tResBlack, parent, false)");
            return new PortfolioViewHolder(view);
        } else {
            View view2 = LayoutInflater.from(parent.getContext()).inflate(layoutRes, parent, false);
            Intrinsics.checkNotNullExpressionValue(view2, "from(parent.context).inf\u2026tResWhite, parent, false)");
            return new PortfolioViewHolder(view2);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        PortfolioViewHolder viewHolder = (PortfolioViewHolder) holder;
        PortfolioData data = (PortfolioData) this.portfolios.get(position);
        View itemView = viewHolder.itemView;
        Context itemView_context = itemView.getContext();
        // Title text fills the account_title string with the account type and the cpId as text.
        String getAccountStr = itemView_context.getString(StringResources3.account_title, data.getAccountTypeString(), String.valueOf(data.getCpId()));

        TextView titleView = viewHolder.titleView;

        titleView.setText(getAccountStr);

        // Light mode stripes rows: even positions get grey_secondary_light and odd ones white, so
        // position 0 is grey and 1 is white. Setting the colour on every bind keeps recycled rows
        // from carrying an old stripe.
        if (!this.isDark) {
            Context itemContext = titleView.getContext();
            int backgroundColor = position % 2 != 0 ? ColorIds.white : ColorIds.grey_secondary_light;
            int itemContextColor = ColorResources.getColor(itemContext, backgroundColor);
            itemView.setBackgroundColor(itemContextColor);
        }

        Long selectedCpId = this.selectedCpId;

        View selectedView = viewHolder.selectedView;
        // INVISIBLE keeps the mark's space in the row.
        if (selectedCpId == null || data.getCpId() != selectedCpId.longValue()) {
            selectedView.setVisibility(View.INVISIBLE);
        } else {
            selectedView.setVisibility(View.VISIBLE);
        }

        // The lambda captures this bind's data, and each bind replaces the listener, so a recycled
        // row emits its current portfolio.
        View.OnClickListener clickListener = v -> selectionHelper.onNext(data);
        itemView.setOnClickListener(clickListener);
    }
}

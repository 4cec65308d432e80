/*
 * Models a chart-data response: one required yield that holds lifetime totals and a list of dated
 * points, each point with nav, mwr and pnl numbers, all read by Gson under the keys shown.
 */
package ru.ralvoza.finance.network.model.portfolio;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ChartDataResponse {

    @SerializedName("yield")
    private final ChartDataYield yield;

    public ChartDataResponse(ChartDataYield yield) {
        Intrinsics.checkNotNullParameter(yield, "yield");
        this.yield = yield;
    }

    public static final class ChartDataItem {

        /**
         * Because the fields are primitives, a point never carries a null date or value.
         */
        @SerializedName("date")
        private final long date;

        @SerializedName("nav")
        private final double nav;

        @SerializedName("mwr")
        private final double mwr;

        @SerializedName("pnl")
        private final double pnl;

        public ChartDataItem(long date, double nav, double mwr, double pnl) {
            this.date = date;
            this.nav = nav;
            this.mwr = mwr;
            this.pnl = pnl;
        }
    }

    public static final class ChartDataYield {

        @SerializedName("lifeTimeMoneyPnl")
        private final Double lifeTimeMoneyPnl;

        @SerializedName("lifeTimeMWR")
        private final Double lifeTimeMwr;

        @SerializedName("items")
        private final ArrayList<ChartDataItem> items;

        // Bit 4 of mask replaces items with an empty list
        public ChartDataYield(Double lifeTimeMoneyPnl, Double lifeTimeMwr, ArrayList items, int mask, DefaultConstructorMarker marker) {
            // Only bit value 4 is read. Mask 4 substitutes a new empty list, while mask 3 passes
            // items unchanged to the checked constructor, which rejects null. Both totals are
            // always passed through.
            this(lifeTimeMoneyPnl, lifeTimeMwr, (mask & 4) != 0 ? new ArrayList() : items);
        }

        public ChartDataYield(Double lifeTimeMoneyPnl, Double lifeTimeMwr, ArrayList<ChartDataItem> items) {
            // items must be non-null, but both lifetime totals may be null.
            Intrinsics.checkNotNullParameter(items, "items");
            this.lifeTimeMoneyPnl = lifeTimeMoneyPnl;
            this.lifeTimeMwr = lifeTimeMwr;
            this.items = items;
        }
    }
}

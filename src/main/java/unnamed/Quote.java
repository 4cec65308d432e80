package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** One price of an instrument's history as the quotes API sends it: its date, value and price unit. */
public class Quote {
    @SerializedName("date")
    public String date;
    @SerializedName("quote")
    public double value;
    /** The unit the value is in (a currency), shown after the value. */
    @SerializedName("currency")
    public String label;

    /** An instrument's price history: its ticker and the quotes, oldest first. */
    public static class QuoteSeries {
        @SerializedName("ticker")
        public String ticker;
        @SerializedName("items")
        public List<Quote> quotes;
        /** The period's first and last value (the asset details chart); null when not sent. */
        public Double startValue;
        public Double endValue;

        /** The change over the period: last value minus first (0 without both). */
        public double getDeltaChange() {
            return startValue == null || endValue == null ? 0.0 : endValue - startValue;
        }

        /** The change over the period in percent of the first value, to the hundredth as the broker gives percents (0 without both or from 0). */
        public double getDeltaPercent() {
            return startValue == null || startValue == 0.0 ? 0.0 : Math.round(getDeltaChange() / startValue * 10_000.0) / 100.0;
        }
    }
}

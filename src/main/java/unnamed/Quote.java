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
    }
}

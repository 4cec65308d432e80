package unnamed;

/**
 * The payload of one chart entry that the history chart's marker shows: the value, its percent
 * change and the date text.
 */
public class ChartValue {
    public final Double value;
    public final Double percent;
    public final String date;

    public ChartValue(Double value, Double percent, String date) {
        this.value = value;
        this.percent = percent;
        this.date = date;
    }
}

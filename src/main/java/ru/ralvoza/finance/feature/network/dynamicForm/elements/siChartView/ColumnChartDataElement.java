/*
 * Serves as the common base for the column chart data types, and holds the chartType label that
 * Gson uses to choose which subclass to build. The static block maps the labels "COLUMN",
 * "TWO_COLUMN", "BASELINE_COLUMN" and "LINE" to their classes, and each subclass constructor
 * passes its own label, so a label in a subclass and its entry here must match.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcelable;

import ru.ralvoza.finance.feature.network.RuntimeTypeAdapterFactory;

import unnamed.ColumnChartDataElementCompanion;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.SerializedName;

public abstract class ColumnChartDataElement implements Parcelable {
    public static final ColumnChartDataElementCompanion Companion = new ColumnChartDataElementCompanion();
    /**
     * Set up once in the static block; it has to be registered with the Gson instance that parses
     * chart JSON for subtype selection to work.
     */
    public static final TypeAdapterFactory columnAdapterFactory;

    @SerializedName("chartType")
    private final String chartType;

    // Picks the concrete subclass from the "chartType" field.
    static {
        RuntimeTypeAdapterFactory<ColumnChartDataElement> factory =
                new RuntimeTypeAdapterFactory<>("chartType", ColumnChartDataElement.class);
        factory.addSubtype("COLUMN", OneColumnChartDataElement.class);
        factory.addSubtype("TWO_COLUMN", TwoColumnChartDataElement.class);
        factory.addSubtype("BASELINE_COLUMN", BaseLineColumnChartDataElement.class);
        factory.addSubtype("LINE", LineColumnChartDataElement.class);
        columnAdapterFactory = factory;
    }

    /**
     * Private, so subclasses can only reach it through the public constructor that also takes the
     * marker.
     */
    private ColumnChartDataElement(String chartType) {
        this.chartType = chartType;
    }

    /**
     * The marker is never used and only tells this constructor apart from the private one; the
     * subclasses shown pass null.
     */
    public ColumnChartDataElement(String chartType, DefaultConstructorMarker marker) {
        this(chartType);
    }

    public final String getChartType() {
        return this.chartType;
    }
}

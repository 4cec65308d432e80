/*
 * Immutable value holding a bbCode, a price and a priceChange read from JSON, any of which may be
 * null. equals compares all three with a null-safe check, and hashCode folds them in the same
 * order with 31 as the multiplier.
 */
package ru.ralvoza.finance.network.model.quotes.auth.base;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class NoteEquitiesData {
    @SerializedName("bbCode")
    private final String bbCode;
    
    @SerializedName("price")
    private final Double price;
    
    @SerializedName("priceChange")
    private final Float priceChange;

    /**
     * The constructor takes no default mask, so every value, null included, must be supplied.
     */
    public NoteEquitiesData(String bbCode, Double price, Float priceChange) {
        this.bbCode = bbCode;
        this.price = price;
        this.priceChange = priceChange;
    }

    @Override 
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NoteEquitiesData))
            return false;
        NoteEquitiesData other = (NoteEquitiesData) obj;
        if (!Intrinsics.areEqual(bbCode, other.bbCode))
            return false;
        // Double.equals compares bit patterns, so two NaN prices count as equal while 0.0 and -0.0
        // do not.
        if (!Intrinsics.areEqual(price, other.price))
            return false;
        if (!Intrinsics.areEqual(priceChange, other.priceChange))
            return false;
        return true;
    }

    @Override
    public int hashCode() {
        // For a null bbCode, price and priceChange the result is (0 * 31 + 0) * 31 + 0 = 0.
        int result = bbCode == null ? 0 : bbCode.hashCode();
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (priceChange == null ? 0 : priceChange.hashCode());
        return result;
    }    @Override 
    public String toString() {
        return "NoteEquitiesData(bbCode=" + bbCode + ", price=" + price + ", priceChange=" + priceChange + ")";
    }
}

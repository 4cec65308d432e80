/*
 * One point of a performance series read from JSON: a date kept as text, a sum and a twr value.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class PerformanceDynamics {
    @SerializedName("date")
    public String date;
    @SerializedName("sum")
    public double sum;
    @SerializedName("twr")
    public double twr;
}

/*
 * A report record read from JSON, with ids, content size and type, period, status and three
 * signing flags. A nested class wraps a list of such reports with a total.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class Report {
    @SerializedName("accountSystemId")
    public int accountSystemId;
    @SerializedName("contentLength")
    public int contentLength;
    @SerializedName("contentType")
    public String contentType;
    @SerializedName("cpId")
    public int cpId;
    @SerializedName("id")
    public int id;
    /**
     * Gson reads the key published into this field, and it is kept as a string, not a boolean.
     */
    @SerializedName("published")
    public String isPublished;
    @SerializedName("name")
    public String name;
    @SerializedName("period")
    public String period;
    @SerializedName("signAllowed")
    public boolean signAllowed;
    @SerializedName("signRequired")
    public boolean signRequired;
    @SerializedName("signedReport")
    public boolean signedReport;
    @SerializedName("status")
    public String status;
    @SerializedName("statusCode")
    public int statusCode;

    /**
     * Holds the reports list and the total exactly as the JSON gives them. Nothing here checks
     * that the total matches the list size.
     */
    public static class Reports {
        @SerializedName("reports")
        public List<Report> reports;
        @SerializedName("total")
        public int total;
    }
}

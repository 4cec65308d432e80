/*
 * Receives a logout result from Gson; errorMessage starts as an empty string, not null, and keeps
 * it when the JSON lacks that key.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class Logout {
    @SerializedName("success")
    public boolean success;

    @SerializedName("errorMessage")
    public String errorMessage = "";
}

/*
 * Carries one integer, which Gson maps from the JSON key count and which defaults to 0 when the
 * key is missing.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class UnsignedCount {
    @SerializedName("count")
    public int count;
}

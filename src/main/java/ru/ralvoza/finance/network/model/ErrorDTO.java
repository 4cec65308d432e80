/*
 * Gson holder for an error description and a primitive code that defaults to 0.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class ErrorDTO {
    @SerializedName("description")
    public String description;

    @SerializedName("code")
    public int code;
}

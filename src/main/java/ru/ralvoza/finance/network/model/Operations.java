/*
 * Wraps the list of Operation objects that Gson reads from the "operations" key.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Operations {
    @SerializedName("operations")
    private List<Operation> operations;
}

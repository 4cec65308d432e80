package ru.ralvoza.finance.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class AccountRequisitesResponse {
    /**
     * Each entry is a String array; nothing here fixes its length.
     */
    @SerializedName(value="requisites")
    private List<String[]> requisitesArray;

    /** The requisites as rows: a title and its value. */
    public List<String[]> getRows() {
        return requisitesArray;
    }
}

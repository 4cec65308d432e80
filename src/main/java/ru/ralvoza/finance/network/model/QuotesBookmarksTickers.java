/*
 * The same three bookmark groups as plain string lists, read from the keys bonds, equities and
 * pifs.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class QuotesBookmarksTickers {
    @SerializedName("bonds")
    public List<String> bonds;
    @SerializedName("equities")
    public List<String> equities;
    @SerializedName("pifs")
    public List<String> pifs;
}

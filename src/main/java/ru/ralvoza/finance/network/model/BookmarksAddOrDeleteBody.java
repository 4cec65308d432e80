/*
 * Request body listing equity, bond and fund tickers to add or remove; each list starts empty, so
 * a caller fills only the kinds it needs.
 */
package ru.ralvoza.finance.network.model;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public class BookmarksAddOrDeleteBody {
    @SerializedName("equityTickers")
    public List<String> equityTickers = new ArrayList();
    @SerializedName("bondTickers")
    public List<String> bondTickers = new ArrayList();
    @SerializedName("pifTickers")
    public List<String> pifTickers = new ArrayList();
}

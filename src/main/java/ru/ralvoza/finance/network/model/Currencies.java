/*
 * Mutable Gson holder exposing the "currencies" array as a public ArrayList, null until assigned.
 */
package ru.ralvoza.finance.network.model;

import java.util.ArrayList;

import ru.ralvoza.finance.feature.network.model.Currency;

import com.google.gson.annotations.SerializedName;

public class Currencies {
    @SerializedName("currencies")
    public ArrayList<Currency> currencies;
}

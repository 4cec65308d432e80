/*
 * Describes one operation as Gson reads it from JSON: its id, moment date, cost and sign, asset,
 * quantity, account data and currency. Each field maps to the key in its annotation. linkAssetName
 * is read from "linkAssetname" with a lowercase n, so a rename must keep the key as it is.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class Operation {
    @SerializedName("id")
    private long id;

    @SerializedName("momentDate")
    private String momentDate;

    @SerializedName("cpId")
    private long cpId;

    @SerializedName("type")
    private String type;

    @SerializedName("cost")
    private double cost;

    @SerializedName("positiveCost")
    private boolean positiveCost;

    @SerializedName("operNumber")
    private int operNumber;

    @SerializedName("linkAssetname")
    private String linkAssetName;

    @SerializedName("quantity")
    private int quantity;

    @SerializedName("accountType")
    private String accountType;

    @SerializedName("operationType")
    private String operationType;

    @SerializedName("accountSystemId")
    private int accountSystemId;

    @SerializedName("currency")
    private String currency;

    @SerializedName("currencySign")
    private String currencySign;

    @SerializedName("ticker")
    private String ticker;
}

package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public final class Operation {
    @tn0("id")
    private long id;

    @tn0("momentDate")
    private String momentDate;

    @tn0("cpId")
    private long cpId;

    @tn0("type")
    private String type;

    @tn0("cost")
    private double cost;

    @tn0("positiveCost")
    private boolean positiveCost;

    @tn0("operNumber")
    private int operNumber;

    /**
     * The key is spelled linkAssetname with a lowercase n, unlike the field name; keep the key as
     * it is when renaming the field.
     */
    @tn0("linkAssetname")
    private String linkAssetName;

    @tn0("quantity")
    private int quantity;

    @tn0("accountType")
    private String accountType;

    @tn0("operationType")
    private String operationType;

    @tn0("accountSystemId")
    private int accountSystemId;

    @tn0("currency")
    private String currency;

    @tn0("currencySign")
    private String currencySign;

    @tn0("ticker")
    private String ticker;
}

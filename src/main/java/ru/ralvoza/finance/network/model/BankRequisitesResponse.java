package ru.ralvoza.finance.network.model;

import unnamed.JsonKey;

/**
 * Bank details bound to the JSON keys city, corrAccount and name.
 */
public final class BankRequisitesResponse {
    @JsonKey("city")
    private String city;
    @JsonKey("corrAccount")
    private String corrAccount;
    @JsonKey("name")
    private String name;
}

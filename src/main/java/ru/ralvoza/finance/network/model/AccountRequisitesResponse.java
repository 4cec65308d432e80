package ru.ralvoza.finance.network.model;

import java.util.List;

import unnamed.tn0;

public final class AccountRequisitesResponse {
    /**
     * Each entry is a String array; nothing here fixes its length.
     */
    @tn0(value="requisites")
    private List<String[]> requisitesArray;
}

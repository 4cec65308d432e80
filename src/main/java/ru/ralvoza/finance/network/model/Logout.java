package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public class Logout {
    @tn0("success")
    public boolean success;

    /**
     * errorMessage defaults to an empty string, not null.
     */
    @tn0("errorMessage")
    public String errorMessage = "";
}

package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Public mutable holder. The disclaimer stays null until it is assigned.
 */
public class DisclaimerDTO {
    @tn0("disclaimer")
    public String disclaimer;
}

package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public class ErrorDTO {
    @tn0("description")
    public String description;

    /**
     * Primitive int, so code is 0 unless it is set and is never null.
     */
    @tn0("code")
    public int code;
}

package ru.ralvoza.finance.network.model;

import java.util.List;

import unnamed.JsonKey;

public class AssignmentResponse {
    @JsonKey("assignments")
    public List<Assignment> assignments;
    /**
     * Primitive int, so a page count that is never set reads 0 rather than null.
     */
    @JsonKey("pagesCount")
    public int pagesCount;
}

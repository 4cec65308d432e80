package ru.ralvoza.finance.network.model;

import java.util.List;

import unnamed.tn0;

/**
 * Wraps the list under the operations key; the list is null until filled.
 */
public final class Operations {
    @tn0("operations")
    private List<Operation> operations;
}

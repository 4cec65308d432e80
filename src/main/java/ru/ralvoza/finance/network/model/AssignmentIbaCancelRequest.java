package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public final class AssignmentIbaCancelRequest {
    /**
     * requireId is a final primitive, so it is always present and set once.
     */
    @tn0(value="requireId")
    private final long requireId;

    public AssignmentIbaCancelRequest(long requireId) {
        this.requireId = requireId;
    }
}

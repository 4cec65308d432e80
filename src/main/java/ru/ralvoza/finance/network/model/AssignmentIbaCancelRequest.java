/*
 * Holds a single requireId that Gson writes under "requireId". As a primitive long, it cannot be
 * null.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class AssignmentIbaCancelRequest {
    @SerializedName(value="requireId")
    private final long requireId;

    public AssignmentIbaCancelRequest(long requireId) {
        this.requireId = requireId;
    }
}

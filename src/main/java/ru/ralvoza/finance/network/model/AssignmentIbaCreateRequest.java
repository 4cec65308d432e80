/*
 * Holds an optional cpId for a request body, keyed "cpId" for Gson. The no-arg constructor passes
 * mask 1 to the mask constructor, which drops the argument, so cpId is null.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class AssignmentIbaCreateRequest {
    @SerializedName(value="cpId")
    private final Long cpId;

    public AssignmentIbaCreateRequest() {
        this(null, 1, null);
    }

    public AssignmentIbaCreateRequest(Long cpId) {
        this.cpId = cpId;
    }

    public AssignmentIbaCreateRequest(Long cpId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : cpId);
    }
}

/*
 * Carries a list of AssignmentSign entries sent under the JSON key "assignments"; the constructor
 * throws if that list is null.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentIbaSignRequest {
    @SerializedName("assignments")
    private final List<AssignmentSign> assignments;

    public AssignmentIbaSignRequest(List<AssignmentSign> assignments) {
        Intrinsics.checkNotNullParameter(assignments, "assignments");
        this.assignments = assignments;
    }
}

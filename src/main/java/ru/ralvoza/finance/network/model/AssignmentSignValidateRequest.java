/*
 * Bundles an assignment id and type with a cpId and an SMS code for a JSON validation request. The
 * constructor throws if the type or the code is null. The two long ids accept any value, including
 * 0.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentSignValidateRequest {
    @SerializedName("assignmentId")
    private long assignmentId;
    @SerializedName("assignmentType")
    private String assignmentType;
    @SerializedName("cpId")
    private long cpId;
    @SerializedName("smsCode")
    private String smsCode;

    public AssignmentSignValidateRequest(long assignmentId, String assignmentType, long cpId, String smsCode) {
        Intrinsics.checkNotNullParameter(assignmentType, "assignmentType");
        Intrinsics.checkNotNullParameter(smsCode, "smsCode");
        this.assignmentId = assignmentId;
        this.assignmentType = assignmentType;
        this.cpId = cpId;
        this.smsCode = smsCode;
    }
}

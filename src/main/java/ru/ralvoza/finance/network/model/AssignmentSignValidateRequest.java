package ru.ralvoza.finance.network.model;

import unnamed.JsonKey;
import unnamed.RuntimeChecks;

public final class AssignmentSignValidateRequest {
    @JsonKey("assignmentId")
    private long assignmentId;
    @JsonKey("assignmentType")
    private String assignmentType;
    @JsonKey("cpId")
    private long cpId;
    @JsonKey("smsCode")
    private String smsCode;

    /**
     * Long and String parameters alternate, so swapping assignmentId with cpId, or assignmentType
     * with smsCode, still compiles.
     */
    public AssignmentSignValidateRequest(long assignmentId, String assignmentType, long cpId, String smsCode) {
        RuntimeChecks.checkParameter("assignmentType", assignmentType);
        RuntimeChecks.checkParameter("smsCode", smsCode);
        this.assignmentId = assignmentId;
        this.assignmentType = assignmentType;
        this.cpId = cpId;
        this.smsCode = smsCode;
    }
}

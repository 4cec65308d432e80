/*
 * Pairs an assignment id with its type for JSON requests and defines value equality over both
 * fields. Equal objects give equal hashes because equals and hashCode treat a null type the same
 * way.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentSignRequest {
    @SerializedName("assignmentId")
    private long assignmentId;
    @SerializedName("assignmentType")
    private String assignmentType;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // An exact class match is required; because the class is final, this agrees with an
        // instanceof test.
        if (obj == null || !AssignmentSignRequest.class.equals(obj.getClass())) {
            return false;
        }
        AssignmentSignRequest assignmentSignRequest = (AssignmentSignRequest) obj;
        if (this.assignmentId != assignmentSignRequest.assignmentId) {
            return false;
        }
        // A null type equals only another null type.
        String type = this.assignmentType;
        if (type != null) {
            return Intrinsics.areEqual(type, assignmentSignRequest.assignmentType);
        }
        if (assignmentSignRequest.assignmentType != null) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode;
        long id = this.assignmentId;
        // Folds the 64-bit id into an int by XOR of its two halves, then multiplies by 31; for id
        // 5 and a null type the hash is 5 * 31 + 0 = 155.
        int i = ((int) (id ^ (id >>> 32))) * 31;
        String type = this.assignmentType;
        if (type != null) {
            Intrinsics.checkNotNull(type);
            hashCode = type.hashCode();
        } else {
            hashCode = 0;
        }
        return i + hashCode;
    }

    public AssignmentSignRequest(long assignmentId, String assignmentType) {
        this.assignmentId = assignmentId;
        this.assignmentType = assignmentType;
    }
}

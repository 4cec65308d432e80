/*
 * Holds the detailed server reply for an instruction, with 24 fields that Gson fills from the JSON
 * keys named in the annotations. The all-args constructor assigns every field in declaration
 * order. The masked constructor swaps selected arguments for defaults and then delegates to it,
 * and the no-arg constructor goes through the masked one with every bit set. equals, hashCode and
 * toString each walk the same 24 fields in the same order, so a new field has to be added to all
 * three and to both constructors to keep value semantics consistent.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Модель ответа сервера с детальной информацией о поручении
 */
public final class ReportDetailResponse {
    /**
     * The five int fields (requireId, statusCode, senderCpId, receiverCpId, type) read as 0 when
     * the JSON lacks their key or the no-arg constructor is used. The Double and String fields
     * read as null instead.
     */
    @SerializedName("requireId")
    private int requireId;
    @SerializedName("period")
    private String period;
    @SerializedName("cpId")
    private String cpId;
    @SerializedName("name")
    private String name;
    @SerializedName("statusCode")
    private int statusCode;
    @SerializedName("quantity")
    private Double quantity;
    @SerializedName("assetCode")
    private String assetCode;
    @SerializedName("senderCpId")
    private int senderCpId;
    @SerializedName("senderOperPlace")
    private String senderOperPlace;
    @SerializedName("receiverCpId")
    private int receiverCpId;
    @SerializedName("receiverOperPlace")
    private String receiverOperPlace;
    @SerializedName("type")
    private int type;
    @SerializedName("assetName")
    private String assetName;
    @SerializedName("mcNumber")
    private String mcNumber;
    @SerializedName("status")
    private String status;
    @SerializedName("quantityS")
    private Double quantityS;
    @SerializedName("quantityM")
    private Double quantityM;
    @SerializedName("price")
    private Double price;
    /**
     * targetAssetName and targetQuantity are final, and within this class they are assigned only
     * by the all-args constructor.
     */
    @SerializedName("targetAssetName")
    private final String targetAssetName;
    @SerializedName("targetQuantity")
    private final Double targetQuantity;
    @SerializedName("rejectType")
    private String rejectType;
    @SerializedName("signDate")
    private String signDate;
    @SerializedName("regDate")
    private String regDate;
    @SerializedName("comment")
    private String comment;

    /**
     * The mask 16777215 is 0xFFFFFF, the low 24 bits set, one per argument. Every argument passed
     * here is therefore discarded, leaving 0 in the five int fields and null in the other
     * nineteen.
     */
    public ReportDetailResponse() {
        this(0, null, null, null, 0, null, null, 0, null, 0, null, 0, null, null, null, null, null, null, null, null,
                null, null, null, null, 16777215, null);
    }

    @Override
    public final String toString() {
        // Writes every field as name=value in declaration order. A null String or Double prints as
        // the text null, because StringBuilder.append writes that for a null reference.
        StringBuilder builder = new StringBuilder("ReportDetailResponse(requireId=");
        builder.append(requireId);
        builder.append(", period=");
        builder.append(period);
        builder.append(", cpId=");
        builder.append(cpId);
        builder.append(", name=");
        builder.append(name);
        builder.append(", statusCode=");
        builder.append(statusCode);
        builder.append(", quantity=");
        builder.append(quantity);
        builder.append(", assetCode=");
        builder.append(assetCode);
        builder.append(", senderCpId=");
        builder.append(senderCpId);
        builder.append(", senderOperPlace=");
        builder.append(senderOperPlace);
        builder.append(", receiverCpId=");
        builder.append(receiverCpId);
        builder.append(", receiverOperPlace=");
        builder.append(receiverOperPlace);
        builder.append(", type=");
        builder.append(type);
        builder.append(", assetName=");
        builder.append(assetName);
        builder.append(", mcNumber=");
        builder.append(mcNumber);
        builder.append(", status=");
        builder.append(status);
        builder.append(", quantityS=");
        builder.append(quantityS);
        builder.append(", quantityM=");
        builder.append(quantityM);
        builder.append(", price=");
        builder.append(price);
        builder.append(", targetAssetName=");
        builder.append(targetAssetName);
        builder.append(", targetQuantity=");
        builder.append(targetQuantity);
        builder.append(", rejectType=");
        builder.append(rejectType);
        builder.append(", signDate=");
        builder.append(signDate);
        builder.append(", regDate=");
        builder.append(regDate);
        builder.append(", comment=");
        builder.append(comment);
        builder.append(")");
        return builder.toString();
    }

    /**
     * Copies each argument straight into its field without checks, so nulls and zeros pass through
     * unchanged.
     */
    public ReportDetailResponse(int requireId, String period, String cpId, String name, int statusCode, Double quantity,
            String assetCode, int senderCpId, String senderOperPlace, int receiverCpId, String receiverOperPlace,
            int type, String assetName, String mcNumber, String status, Double quantityS, Double quantityM,
            Double price, String targetAssetName, Double targetQuantity, String rejectType, String signDate,
            String regDate, String comment) {
        this.requireId = requireId;
        this.period = period;
        this.cpId = cpId;
        this.name = name;
        this.statusCode = statusCode;
        this.quantity = quantity;
        this.assetCode = assetCode;
        this.senderCpId = senderCpId;
        this.senderOperPlace = senderOperPlace;
        this.receiverCpId = receiverCpId;
        this.receiverOperPlace = receiverOperPlace;
        this.type = type;
        this.assetName = assetName;
        this.mcNumber = mcNumber;
        this.status = status;
        this.quantityS = quantityS;
        this.quantityM = quantityM;
        this.price = price;
        this.targetAssetName = targetAssetName;
        this.targetQuantity = targetQuantity;
        this.rejectType = rejectType;
        this.signDate = signDate;
        this.regDate = regDate;
        this.comment = comment;
    }

    // Each set bit of mask replaces the matching argument with its default value
    public ReportDetailResponse(int requireId, String period, String cpId, String name, int statusCode,
            Double quantity, String assetCode, int senderCpId, String senderOperPlace, int receiverCpId,
            String receiverOperPlace, int type, String assetName, String mcNumber, String status, Double quantityS,
            Double quantityM, Double price, String targetAssetName, Double targetQuantity, String rejectType,
            String signDate, String regDate, String comment, int mask, DefaultConstructorMarker marker) {
        // Bit k of mask, counting from 0, controls the argument at position k+1: 1 is requireId,
        // 0x20 is quantity and 0x800000 is comment. For example, mask 0x21 gives requireId 0 and
        // quantity null and keeps every other argument. The marker argument is never read and only
        // distinguishes this signature.
        this((mask & 1) != 0 ? 0 : requireId, (mask & 2) != 0 ? null : period, (mask & 4) != 0 ? null : cpId,
                (mask & 8) != 0 ? null : name, (mask & 0x10) != 0 ? 0 : statusCode,
                (mask & 0x20) != 0 ? null : quantity, (mask & 0x40) != 0 ? null : assetCode,
                (mask & 0x80) != 0 ? 0 : senderCpId, (mask & 0x100) != 0 ? null : senderOperPlace,
                (mask & 0x200) != 0 ? 0 : receiverCpId, (mask & 0x400) != 0 ? null : receiverOperPlace,
                (mask & 0x800) != 0 ? 0 : type, (mask & 0x1000) != 0 ? null : assetName,
                (mask & 0x2000) != 0 ? null : mcNumber, (mask & 0x4000) != 0 ? null : status,
                (mask & 0x8000) != 0 ? null : quantityS, (mask & 0x10000) != 0 ? null : quantityM,
                (mask & 0x20000) != 0 ? null : price, (mask & 0x40000) != 0 ? null : targetAssetName,
                (mask & 0x80000) != 0 ? null : targetQuantity, (mask & 0x100000) != 0 ? null : rejectType,
                (mask & 0x200000) != 0 ? null : signDate, (mask & 0x400000) != 0 ? null : regDate,
                (mask & 0x800000) != 0 ? null : comment);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // instanceof also rejects null, and because the class is final no subclass instance can
        // pass this check.
        if (!(o instanceof ReportDetailResponse)) {
            return false;
        }
        ReportDetailResponse response = (ReportDetailResponse) o;
        // Fields are compared in declaration order and the first mismatch returns false. Int
        // fields use ==, and the rest use Intrinsics.areEqual, which treats two nulls as equal and
        // otherwise calls equals on the first value.
        if (requireId != response.requireId) {
            return false;
        }
        if (!Intrinsics.areEqual(period, response.period)) {
            return false;
        }
        if (!Intrinsics.areEqual(cpId, response.cpId)) {
            return false;
        }
        if (!Intrinsics.areEqual(name, response.name)) {
            return false;
        }
        if (statusCode != response.statusCode) {
            return false;
        }
        // Double values are compared through Double.equals, so two NaN quantities count as equal
        // while 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(quantity, response.quantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(assetCode, response.assetCode)) {
            return false;
        }
        if (senderCpId != response.senderCpId) {
            return false;
        }
        if (!Intrinsics.areEqual(senderOperPlace, response.senderOperPlace)) {
            return false;
        }
        if (receiverCpId != response.receiverCpId) {
            return false;
        }
        if (!Intrinsics.areEqual(receiverOperPlace, response.receiverOperPlace)) {
            return false;
        }
        if (type != response.type) {
            return false;
        }
        if (!Intrinsics.areEqual(assetName, response.assetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(mcNumber, response.mcNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(status, response.status)) {
            return false;
        }
        if (!Intrinsics.areEqual(quantityS, response.quantityS)) {
            return false;
        }
        if (!Intrinsics.areEqual(quantityM, response.quantityM)) {
            return false;
        }
        if (!Intrinsics.areEqual(price, response.price)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetAssetName, response.targetAssetName)) {
            return false;
        }
        if (!Intrinsics.areEqual(targetQuantity, response.targetQuantity)) {
            return false;
        }
        if (!Intrinsics.areEqual(rejectType, response.rejectType)) {
            return false;
        }
        if (!Intrinsics.areEqual(signDate, response.signDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(regDate, response.regDate)) {
            return false;
        }
        if (!Intrinsics.areEqual(comment, response.comment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields as equals with a multiplier of 31, starting from requireId. A null
        // field adds 0, and the int arithmetic wraps on overflow. An instance built by the no-arg
        // constructor therefore hashes to 0, since every step is 0*31+0.
        int result = requireId;
        result = result * 31 + (period == null ? 0 : period.hashCode());
        result = result * 31 + (cpId == null ? 0 : cpId.hashCode());
        result = result * 31 + (name == null ? 0 : name.hashCode());
        result = result * 31 + statusCode;
        result = result * 31 + (quantity == null ? 0 : quantity.hashCode());
        result = result * 31 + (assetCode == null ? 0 : assetCode.hashCode());
        result = result * 31 + senderCpId;
        result = result * 31 + (senderOperPlace == null ? 0 : senderOperPlace.hashCode());
        result = result * 31 + receiverCpId;
        result = result * 31 + (receiverOperPlace == null ? 0 : receiverOperPlace.hashCode());
        result = result * 31 + type;
        result = result * 31 + (assetName == null ? 0 : assetName.hashCode());
        result = result * 31 + (mcNumber == null ? 0 : mcNumber.hashCode());
        result = result * 31 + (status == null ? 0 : status.hashCode());
        result = result * 31 + (quantityS == null ? 0 : quantityS.hashCode());
        result = result * 31 + (quantityM == null ? 0 : quantityM.hashCode());
        result = result * 31 + (price == null ? 0 : price.hashCode());
        result = result * 31 + (targetAssetName == null ? 0 : targetAssetName.hashCode());
        result = result * 31 + (targetQuantity == null ? 0 : targetQuantity.hashCode());
        result = result * 31 + (rejectType == null ? 0 : rejectType.hashCode());
        result = result * 31 + (signDate == null ? 0 : signDate.hashCode());
        result = result * 31 + (regDate == null ? 0 : regDate.hashCode());
        result = result * 31 + (comment == null ? 0 : comment.hashCode());
        return result;
    }
}

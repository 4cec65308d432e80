/*
 * Request body for signing a document, with a require id, an order text, an entity id and an
 * assignment type. Every field is a nullable object, and there are no getters.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PifSignDocumentRequest {
    @SerializedName("requireId")
    private Long requireId;
    @SerializedName("orderText")
    private String orderText;
    @SerializedName("entityId")
    private Long entityId;
    @SerializedName("assignmentType")
    private String assignmentType;

    public PifSignDocumentRequest() {
        // Mask 15 sends all four arguments to their default, which is null.
        this(null, null, null, null, 15, null);
    }

    public PifSignDocumentRequest(Long requireId, String orderText, Long entityId, String assignmentType) {
        this.requireId = requireId;
        this.orderText = orderText;
        this.entityId = entityId;
        this.assignmentType = assignmentType;
    }

    public PifSignDocumentRequest(Long requireId, String orderText, Long entityId, String assignmentType, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Bits 1, 2, 4 and 8 each replace the matching argument with null, and a clear bit passes
        // the argument through. For example, mask 6 keeps requireId and assignmentType.
        this((i & 1) != 0 ? null : requireId, (i & 2) != 0 ? null : orderText, (i & 4) != 0 ? null : entityId, (i & 8) != 0 ? null : assignmentType);
    }
}

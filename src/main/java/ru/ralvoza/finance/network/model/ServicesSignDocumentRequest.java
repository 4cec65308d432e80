package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

/**
 * Запрос на подписание поручения
 *
 * @property requireId Идентификатор поручения
 * @property orderText Поручение
 */
public final class ServicesSignDocumentRequest {
    /**
     * Both fields are final and set only by constructors, and requireId may be null.
     */
    @SerializedName("requireId")
    private final Long requireId;
    @SerializedName("orderText")
    private final String orderText;

    /**
     * Mask 3 sets both bits, so both fields end up null.
     */
    public ServicesSignDocumentRequest() {
        this(null, null, 3, null);
    }

    public ServicesSignDocumentRequest(Long requireId, String orderText) {
        this.requireId = requireId;
        this.orderText = orderText;
    }

    // Each set bit of mask replaces the matching argument with null
    public ServicesSignDocumentRequest(Long requireId, String orderText, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : requireId, (mask & 2) != 0 ? null : orderText);
    }
}

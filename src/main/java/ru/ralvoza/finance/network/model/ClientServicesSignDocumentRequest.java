/*
 * Carries a service id, a cpId, a code question and a code word for a JSON signing request; any of
 * them may be null.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClientServicesSignDocumentRequest {
    @SerializedName("codeQuestion")
    private final String codeQuestion;
    @SerializedName("codeWord")
    private final String codeWord;
    @SerializedName("cpId")
    private final Long cpId;
    @SerializedName("serviceId")
    private final Long serviceId;

    public ClientServicesSignDocumentRequest() {
        // 15 sets bits 1, 2, 4 and 8, so all four fields are null.
        this(null, null, null, null, 15, null);
    }

    /**
     * The parameter order is serviceId, cpId, codeQuestion, codeWord, which differs from the order
     * in which the fields are declared.
     */
    public ClientServicesSignDocumentRequest(Long serviceId, Long cpId, String codeQuestion, String codeWord) {
        this.serviceId = serviceId;
        this.cpId = cpId;
        this.codeQuestion = codeQuestion;
        this.codeWord = codeWord;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ClientServicesSignDocumentRequest(Long serviceId, Long cpId, String codeQuestion, String codeWord, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : serviceId, (mask & 2) != 0 ? null : cpId, (mask & 4) != 0 ? null : codeQuestion, (mask & 8) != 0 ? null : codeWord);
    }
}

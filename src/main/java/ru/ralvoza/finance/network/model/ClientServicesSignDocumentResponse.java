/*
 * Immutable response with a request id and confirmation text. Values enter only through the
 * constructors, so the no-arg path leaves both null until Gson, which can set final fields by
 * reflection, fills them.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClientServicesSignDocumentResponse {

	// идентификатор заявки
	@SerializedName("requireId")
	@SuppressWarnings("unused")
	private final Long requireId;

	// текст подтверждения
	@SerializedName("orderText")
	@SuppressWarnings("unused")
	private final String orderText;

	public final Long getRequireId() {
		return this.requireId;
	}

	public final String getOrderText() {
		return this.orderText;
	}

	public ClientServicesSignDocumentResponse() {
		// Mask 3 sets bits 1 and 2, so both arguments become null whatever is passed.
		this(null, null, 3, null);
	}

	public ClientServicesSignDocumentResponse(Long requireId, String orderText) {
		this.requireId = requireId;
		this.orderText = orderText;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public ClientServicesSignDocumentResponse(Long requireId, String orderText, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : requireId, (mask & 2) != 0 ? null : orderText);
	}

}

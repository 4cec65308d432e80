/*
 * Immutable request that selects templates by a single group type. Equality, hash and text form
 * all come from that one field.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentTemplateListRequest {

	// группа шаблонов
	@SerializedName("type")
	@SuppressWarnings("unused")
	private final String type;

	@SuppressWarnings("unused")
	public DocumentTemplateListRequest() {
		// Mask 1 has only the first bit set, so type becomes null.
		this(null, 1, null);
	}

	public DocumentTemplateListRequest(String type) {
		this.type = type;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentTemplateListRequest(String type, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : type);
	}

	@Override
	public final String toString() {
		// Produces "DocumentTemplateListRequest(type=...)".
		return PrimitiveConcat.concatThreeStrings("DocumentTemplateListRequest(type=", type, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentTemplateListRequest)) {
			return false;
		}
		DocumentTemplateListRequest request = (DocumentTemplateListRequest) o;
		// Requests are equal when their types are equal or both null.
		return Intrinsics.areEqual(type, request.type);
	}

	@Override
	public final int hashCode() {
		// Uses the type's own hash, so equal requests hash alike; a null type gives 0.
		return type == null ? 0 : type.hashCode();
	}

}

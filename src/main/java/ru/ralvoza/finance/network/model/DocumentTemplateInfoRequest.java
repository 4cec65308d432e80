/*
 * Immutable request identifying a template by id and group type. It has the same shape as the
 * delete request but is a separate class, so the instanceof check in equals keeps the two from
 * ever comparing equal.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentTemplateInfoRequest {

	// идентификатор шаблона
	@SerializedName("id")
	@SuppressWarnings("unused")
	private final String id;

	// группа шаблона
	@SerializedName("type")
	@SuppressWarnings("unused")
	private final String type;

	@SuppressWarnings("unused")
	public DocumentTemplateInfoRequest() {
		// Mask 3 sets both low bits, so id and type start as null.
		this(null, null, 3, null);
	}

	public DocumentTemplateInfoRequest(String id, String type) {
		this.id = id;
		this.type = type;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentTemplateInfoRequest(String id, String type, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : type);
	}

	@Override
	public final String toString() {
		return PrimitiveConcat.concatFiveStrings("DocumentTemplateInfoRequest(id=", id, ", type=", type, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentTemplateInfoRequest)) {
			return false;
		}
		DocumentTemplateInfoRequest request = (DocumentTemplateInfoRequest) o;
		// The comparison is null-safe, so two requests with both fields null are equal.
		return Intrinsics.areEqual(id, request.id) && Intrinsics.areEqual(type, request.type);
	}

	@Override
	public final int hashCode() {
		// Computes hash(id) * 31 + hash(type); with both fields null the result is 0.
		int result = (id == null ? 0 : id.hashCode()) * 31;
		return result + (type != null ? type.hashCode() : 0);
	}

}

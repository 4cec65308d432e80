/*
 * Immutable request that names a template by id and group type. Equality and hashing use both
 * fields, and toString renders "DocumentTemplateDeleteRequest(id=..., type=...)".
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentTemplateDeleteRequest {

	// идентификатор шаблона
	@SerializedName("id")
	@SuppressWarnings("unused")
	private final String id;

	// группа шаблона
	@SerializedName("type")
	@SuppressWarnings("unused")
	private final String type;

	@SuppressWarnings("unused")
	public DocumentTemplateDeleteRequest() {
		// Mask 3 nulls both id and type.
		this(null, null, 3, null);
	}

	public DocumentTemplateDeleteRequest(String id, String type) {
		this.id = id;
		this.type = type;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentTemplateDeleteRequest(String id, String type, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : type);
	}

	@Override
	public final String toString() {
		return PrimitiveConcat.concatFiveStrings("DocumentTemplateDeleteRequest(id=", id, ", type=", type, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentTemplateDeleteRequest)) {
			return false;
		}
		DocumentTemplateDeleteRequest request = (DocumentTemplateDeleteRequest) o;
		// Both fields must match, and null matches only null.
		return Intrinsics.areEqual(id, request.id) && Intrinsics.areEqual(type, request.type);
	}

	@Override
	public final int hashCode() {
		// The result is hash(id) * 31 + hash(type), with null as 0. For example, an id hash of 2
		// and a type hash of 3 give 65.
		int result = (id == null ? 0 : id.hashCode()) * 31;
		return result + (type != null ? type.hashCode() : 0);
	}

}

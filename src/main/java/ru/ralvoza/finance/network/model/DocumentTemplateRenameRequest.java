/*
 * Request carrying a template id, a new name and a group type. name is not final, but no method
 * here assigns it after construction. Equality and hashing cover all three fields.
 */
package ru.ralvoza.finance.network.model;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentTemplateRenameRequest {

	// идентификатор шаблона
	@SerializedName("id")
	@SuppressWarnings("unused")
	private final String id;

	// имя для шаблона
	@SerializedName("name")
	@SuppressWarnings("unused")
	private String name;

	// группа шаблона
	@SerializedName("type")
	@SuppressWarnings("unused")
	private final String type;

	@SuppressWarnings("unused")
	public DocumentTemplateRenameRequest() {
		// Mask 7 covers bits 1, 2 and 4, nulling id, name and type.
		this(null, null, null, 7, null);
	}

	public DocumentTemplateRenameRequest(String id, String name, String type) {
		this.id = id;
		this.name = name;
		this.type = type;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentTemplateRenameRequest(String id, String name, String type, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : type);
	}

	@Override
	public final String toString() {
		// The result reads "DocumentTemplateRenameRequest(id=..., name=..., type=...)"; type and
		// the closing parenthesis are appended after the first five pieces.
		return HashUtils.appendAndBuild(
				PrimitiveConcat.newBuilderFiveStrings("DocumentTemplateRenameRequest(id=", id, ", name=", name, ", type="),
				type, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentTemplateRenameRequest)) {
			return false;
		}
		DocumentTemplateRenameRequest request = (DocumentTemplateRenameRequest) o;
		// Checks id, then name, then type, and stops at the first field that differs.
		return Intrinsics.areEqual(id, request.id) && Intrinsics.areEqual(name, request.name) && Intrinsics.areEqual(type, request.type);
	}

	@Override
	public final int hashCode() {
		// Computes (hash(id) * 31 + hash(name)) * 31 + hash(type), with null as 0. For example,
		// hashes 1, 2 and 3 give (31 + 2) * 31 + 3 = 1026.
		int result = (id == null ? 0 : id.hashCode()) * 31;
		result = (result + (name == null ? 0 : name.hashCode())) * 31;
		return result + (type != null ? type.hashCode() : 0);
	}

}

/*
 * Template entry with a fixed id and a mutable name. setName changes the name in place, and that
 * also changes equals and hashCode, so an instance stored as a hash key must not be renamed while
 * it is stored.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentTemplateResponse {

	// идентификатор шаблона
	@SerializedName("id")
	@SuppressWarnings("unused")
	private final String id;

	// имя шаблона
	@SerializedName("name")
	@SuppressWarnings("unused")
	private String name;

	@SuppressWarnings("unused")
	public DocumentTemplateResponse() {
		// Mask 3 nulls both id and name.
		this(null, null, 3, null);
	}

	public DocumentTemplateResponse(String id, String name) {
		this.id = id;
		this.name = name;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentTemplateResponse(String id, String name, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name);
	}

	public final String getId() { return id; }
	public final String getName() { return name; }
	/**
	 * Replaces only the name; the id stays as constructed.
	 */
	public final void setName(String name) { this.name = name; }

	@Override
	public final String toString() {
		return PrimitiveConcat.concatFiveStrings("DocumentTemplateResponse(id=", id, ", name=", name, ")");
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentTemplateResponse)) {
			return false;
		}
		DocumentTemplateResponse response = (DocumentTemplateResponse) o;
		// Compares id and name null-safely, so two entries with the same id but different names
		// are not equal.
		return Intrinsics.areEqual(id, response.id) && Intrinsics.areEqual(name, response.name);
	}

	@Override
	public final int hashCode() {
		// Computes hash(id) * 31 + hash(name), with null as 0.
		int result = (id == null ? 0 : id.hashCode()) * 31;
		return result + (name != null ? name.hashCode() : 0);
	}

}

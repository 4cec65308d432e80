/*
 * Immutable batch request wrapping a list of DocumentTemplateSaveRequest items under "templates".
 * Equality, hashing and text delegate to the list, and through it to each item's own equals,
 * hashCode and toString.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentTemplateSaveAllRequest {

	// перечень шаблонов
	@SerializedName("templates")
	@SuppressWarnings("unused")
	private final List<DocumentTemplateSaveRequest> templates;

	@SuppressWarnings("unused")
	public DocumentTemplateSaveAllRequest() {
		// Mask 1 nulls the only argument, leaving templates null.
		this(null, 1, null);
	}

	public DocumentTemplateSaveAllRequest(List<DocumentTemplateSaveRequest> templates) {
		this.templates = templates;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentTemplateSaveAllRequest(List<DocumentTemplateSaveRequest> templates, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : templates);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentTemplateSaveAllRequest)) {
			return false;
		}
		DocumentTemplateSaveAllRequest request = (DocumentTemplateSaveAllRequest) o;
		// List equality is element-wise and depends on order, so the same templates in a different
		// order do not match.
		return Intrinsics.areEqual(templates, request.templates);
	}

	@Override
	public final int hashCode() {
		return templates == null ? 0 : templates.hashCode();
	}

	@Override
	public final String toString() {
		// String concatenation prints "null" when the list is missing.
		return "DocumentTemplateSaveAllRequest(templates=" + templates + ")";
	}

}

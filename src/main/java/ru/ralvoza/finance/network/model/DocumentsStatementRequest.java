/*
 * Immutable batch request carrying DocumentStatement entries under the JSON key "requests".
 * Equality, hashing and text delegate to the list and so to DocumentStatement's field-wise
 * versions.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentsStatementRequest {

	// массив запросов документов
	@SerializedName("requests")
	@SuppressWarnings("unused")
	private final List<DocumentStatement> listDocuments;

	public DocumentsStatementRequest() {
		// Mask 1 nulls the single list argument.
		this(null, 1, null);
	}

	public DocumentsStatementRequest(List<DocumentStatement> listDocuments){
		// Keeps the caller's list reference without copying it.
		this.listDocuments = listDocuments;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentsStatementRequest(List<DocumentStatement> listDocuments, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : listDocuments);
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentsStatementRequest)) {
			return false;
		}
		DocumentsStatementRequest request = (DocumentsStatementRequest) o;
		// Two requests are equal when their lists hold equal statements in the same order, or when
		// both lists are null.
		return Intrinsics.areEqual(listDocuments, request.listDocuments);
	}

	@Override
	public final int hashCode() {
		return listDocuments == null ? 0 : listDocuments.hashCode();
	}

	@Override
	public final String toString() {
		return "DocumentsStatementRequest(listDocuments=" + listDocuments + ")";
	}
}

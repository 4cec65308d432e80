/*
 * Mutable description of one template to save: a name, a group type and a map of string data.
 * Every field has a setter, so an instance can be built empty and filled in later. equals and
 * hashCode read the current values, so changing a field after the instance is placed in a
 * hash-based collection leaves it under the wrong hash. DocumentTemplateSaveAllRequest groups
 * several of these.
 */
package ru.ralvoza.finance.network.model;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class DocumentTemplateSaveRequest {

	// имя для шаблона
	@SerializedName("name")
	@SuppressWarnings("unused")
	private String name;

	// группа шаблона
	@SerializedName("type")
	@SuppressWarnings("unused")
	private String type;

	// данные для шаблона, в виде хешмапы
	@SerializedName("data")
	@SuppressWarnings("unused")
	private Map<String, String> data;

	@SuppressWarnings("unused")
	public DocumentTemplateSaveRequest() {
		// Mask 7 nulls name, type and data.
		this(null, null, null, 7, null);
	}

	public DocumentTemplateSaveRequest(String name, String type, Map<String, String> data) {
		this.name = name;
		this.type = type;
		this.data = data;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public DocumentTemplateSaveRequest(String name, String type, Map<String, String> data, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : name, (mask & 2) != 0 ? null : type, (mask & 4) != 0 ? null : data);
	}

	public final String getName() { return name; }
	public final void setName(String name) { this.name = name; }
	public final String getType() { return type; }
	public final void setType(String type) { this.type = type; }
	public final Map<String, String> getData() { return data; }
	/**
	 * Stores the given map reference itself, so later changes the caller makes to it show through.
	 */
	public final void setData(Map<String, String> data) { this.data = data; }

	@Override
	public final String toString() {
		return PrimitiveConcat.newBuilderFiveStrings("DocumentTemplateSaveRequest(name=", name, ", type=", type, ", data=")
				.append(data).append(")").toString();
	}

	@Override
	public final boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof DocumentTemplateSaveRequest)) {
			return false;
		}
		DocumentTemplateSaveRequest request = (DocumentTemplateSaveRequest) o;
		// Map equality compares entries regardless of insertion order.
		return Intrinsics.areEqual(name, request.name) && Intrinsics.areEqual(type, request.type) && Intrinsics.areEqual(data, request.data);
	}

	@Override
	public final int hashCode() {
		// Combines the fields as (hash(name) * 31 + hash(type)) * 31 + hash(data), with null as 0.
		// A map's hash is the sum of its entries' hashes.
		int result = (name == null ? 0 : name.hashCode()) * 31;
		result = (result + (type == null ? 0 : type.hashCode())) * 31;
		return result + (data != null ? data.hashCode() : 0);
	}
}

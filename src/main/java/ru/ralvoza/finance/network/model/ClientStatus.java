/*
 * One status entry: an account id, its status string and a permission flag. All three are boxed,
 * so a missing key reads as null rather than zero or false.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClientStatus {

	// идентификатор счета
	@SerializedName("cpId")
	@SuppressWarnings("unused")
	private final Long cpId;

	// статус
	@SerializedName("status")
	@SuppressWarnings("unused")
	private final String status;

	@SerializedName("permission")
	@SuppressWarnings("unused")
	private final Boolean permission;

	public ClientStatus() {
		// Mask 7 sets bits 1, 2 and 4, which nulls all three arguments.
		this(null, null, null, 7, null);
	}

	public ClientStatus(Long cpId, String status, Boolean permission) {
		this.cpId = cpId;
		this.status = status;
		this.permission = permission;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public ClientStatus(Long cpId, String status, Boolean permission, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : cpId, (mask & 2) != 0 ? null : status, (mask & 4) != 0 ? null : permission);
	}

	public final Long getCpId() {
		return this.cpId;
	}

	public final String getStatus() {
		return this.status;
	}

	public final Boolean getPermission() {
		// The result is a Boolean that may be null, so check it before unboxing, which would
		// otherwise throw NullPointerException.
		return this.permission;
	}
}

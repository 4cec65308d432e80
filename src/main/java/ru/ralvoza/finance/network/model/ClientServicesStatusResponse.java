/*
 * Response holding ClientStatus entries under the JSON key "statuses" plus a disclaimer text.
 * Values enter only through the constructors or Gson, and the getters expose them read-only.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClientServicesStatusResponse {

	// массив статусов
	@SerializedName("statuses")
	@SuppressWarnings("unused")
	private final List<ClientStatus> listStatuses;

	// текст
	@SerializedName("disclaimer")
	@SuppressWarnings("unused")
	private final String disclaimer;

	public ClientServicesStatusResponse() {
		// Mask 3 nulls both arguments, leaving both fields null.
		this(null, null, 3, null);
	}

	public ClientServicesStatusResponse(List<ClientStatus> listStatuses, String disclaimer) {
		this.listStatuses = listStatuses;
		this.disclaimer = disclaimer;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public ClientServicesStatusResponse(List<ClientStatus> listStatuses, String disclaimer, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : listStatuses, (mask & 2) != 0 ? null : disclaimer);
	}

	public final List<ClientStatus> getListStatuses() {
		// Returns the stored reference itself; it is null when built through the no-arg
		// constructor and not filled.
		return this.listStatuses;
	}

	public final String getDisclaimer() {
		return this.disclaimer;
	}
}

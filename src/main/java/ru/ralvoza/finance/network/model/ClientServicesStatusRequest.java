/*
 * Request body pairing an optional service id with a list of account ids. There are no getters, so
 * the fields are read only when Gson serializes them under their @SerializedName keys.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClientServicesStatusRequest {

	// идентификатор услуги
	@SerializedName("serviceId")
	private final Long serviceId;

	// массив идентификаторов счета
	@SerializedName("cpIdList")
	private final List<Long> cpIdList;

	public ClientServicesStatusRequest() {
		// Mask 3 nulls both serviceId and cpIdList.
		this(null, null, 3, null);
	}

	public ClientServicesStatusRequest(Long serviceId, List<Long> cpIdList) {
		this.serviceId = serviceId;
		// Stores the caller's list reference as is, without copying it.
		this.cpIdList = cpIdList;
	}

	// биты mask отмечают аргументы, которые заменяются на null
	public ClientServicesStatusRequest(Long serviceId, List<Long> cpIdList, int mask, DefaultConstructorMarker marker) {
		this((mask & 1) != 0 ? null : serviceId, (mask & 2) != 0 ? null : cpIdList);
	}

}

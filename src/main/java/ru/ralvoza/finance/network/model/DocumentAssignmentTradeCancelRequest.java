/*
 * Request body carrying one assignment id. The no-arg constructor leaves the -1 initializer in
 * place.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class DocumentAssignmentTradeCancelRequest {

	// идентификатор поручения
	@SerializedName("assignmentId")
	@SuppressWarnings("unused")
	private long assignmentId = -1;

	public DocumentAssignmentTradeCancelRequest() {
		// Empty
	}

	public DocumentAssignmentTradeCancelRequest(long assignmentId) {
		this();

		// Overwrites the -1 default set by the field initializer.
		this.assignmentId = assignmentId;
	}

}

package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public final class DocumentAssignmentTradeCancelRequest {

	// идентификатор поручения
	@tn0("assignmentId")
	@SuppressWarnings("unused")
	private long assignmentId = -1;

	/**
	 * With this constructor, assignmentId keeps its initial value of -1.
	 */
	public DocumentAssignmentTradeCancelRequest() {
		// Empty
	}

	public DocumentAssignmentTradeCancelRequest(long assignmentId) {
		this();

		this.assignmentId = assignmentId;
	}

}

package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public class DocumentRepoSignRequest {


	//  идентификатор поручения
	@tn0("assignmentId")
	@SuppressWarnings("unused")
	public long assignmentId;


	/**
	 * assignmentId is a primitive long, so it can never be null.
	 */
	public DocumentRepoSignRequest(long assignmentId) {
		this.assignmentId = assignmentId;
	}

}

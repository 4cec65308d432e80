/*
 * Request body with one primitive assignment id. The single constructor makes the id mandatory,
 * and a primitive long cannot be null.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class DocumentRepoSignRequest {


	//  идентификатор поручения
	@SerializedName("assignmentId")
	@SuppressWarnings("unused")
	public long assignmentId;


	public DocumentRepoSignRequest(long assignmentId) {
		this.assignmentId = assignmentId;
	}

}

/*
 * Mutable Gson holder for an assignment id and its text. Both are nullable and stay null when
 * their keys are absent.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class DocumentOpenIiaResponse {

	//  уникальный идентификатор поручения
	@SerializedName("assignmentId")
	public Long assignmentId;

	//  текст поручения
	@SerializedName("assignmentText")
	public String assignmentText;

}

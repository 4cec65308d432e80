package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Both fields are boxed, so each stays null until it is assigned.
 */
public class DocumentOpenIiaResponse {

	//  уникальный идентификатор поручения
	@tn0("assignmentId")
	public Long assignmentId;

	//  текст поручения
	@tn0("assignmentText")
	public String assignmentText;

}

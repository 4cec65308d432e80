package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Holds only orderText, which stays null until it is assigned.
 */
public class DocumentRepoSignResponse {

	@tn0("orderText")
	@SuppressWarnings("unused")
	public String orderText;


}

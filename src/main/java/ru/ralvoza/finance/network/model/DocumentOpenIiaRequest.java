package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public class DocumentOpenIiaRequest {

	//  идентификатор счета
	@tn0("cpId")
	@SuppressWarnings("unused")
	public long cpId;

	/**
	 * This is the only constructor, so every request carries a cpId.
	 */
	public DocumentOpenIiaRequest(long cpId) {
		this.cpId = cpId;
	}

}

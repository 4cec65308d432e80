/*
 * Request body with one primitive account id under "cpId". The only constructor requires the id,
 * and it can never be null.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class DocumentOpenIiaRequest {

	//  идентификатор счета
	@SerializedName("cpId")
	@SuppressWarnings("unused")
	public long cpId;

	public DocumentOpenIiaRequest(long cpId) {
		this.cpId = cpId;
	}

}

/*
 * Response holding a cancellation statement text. No constructor or setter here assigns
 * cancelText, so it stays null unless set by reflection, as Gson does.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class DocumentTradeCancelResponse {

	//   текст заявления
	@SerializedName("cancelText")
	@SuppressWarnings("unused")
	private String cancelText;


	public final String getCancelText() {
		return this.cancelText;
	}
}

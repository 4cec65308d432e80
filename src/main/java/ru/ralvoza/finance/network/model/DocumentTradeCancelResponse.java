package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Has no constructor or accessor, so cancelText starts null.
 */
public final class DocumentTradeCancelResponse {

	//   текст заявления
	@tn0("cancelText")
	@SuppressWarnings("unused")
	private String cancelText;

}

package ru.ralvoza.finance.network.model;

import unnamed.tn0;

/**
 * Title and description pair; both fields are final and set only by the constructor.
 */
public final class IbCheckResponse {

	@tn0("title")
	private final String title;

	@tn0("description")
	private final String description;

	public IbCheckResponse(String title, String description) {
		this.title = title;
		this.description = description;
	}
}

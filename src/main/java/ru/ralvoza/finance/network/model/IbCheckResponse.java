/*
 * Holds a title and a description that Gson maps from the JSON keys of the same names; the
 * constructor sets both once.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class IbCheckResponse {

	@SerializedName("title")
	private final String title;

	@SerializedName("description")
	private final String description;

	public IbCheckResponse(String title, String description) {
		this.title = title;
		this.description = description;
	}
}

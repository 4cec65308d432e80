/*
 * Mutable Gson holder for one public "orderText" string.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class DocumentRepoSignResponse {

	@SerializedName("orderText")
	@SuppressWarnings("unused")
	public String orderText;


}

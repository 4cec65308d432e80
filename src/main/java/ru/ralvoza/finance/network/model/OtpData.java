/*
 * Holds the data that goes with a one-time-password request, mapped by Gson, and renders it
 * through toString. The ids and the quantity are boxed types, so a missing key leaves them null
 * rather than zero.
 */
package ru.ralvoza.finance.network.model;

import java.math.BigDecimal;

import com.google.gson.annotations.SerializedName;

public final class OtpData {
	@SerializedName("notifText")
	private String notifText;

	@SerializedName("id")
	private String id;

	@SerializedName("assetName")
	private String assetName;

	@SerializedName("cpId")
	private Integer cpId;

	@SerializedName("secondCpId")
	private Integer secondCpId;

	@SerializedName("intAccountNum")
	private String intAccountNum;

	@SerializedName("issuerShortName")
	private String issuerShortName;

	@SerializedName("assetType")
	private String assetType;

	@SerializedName("quantity")
	private Double quantity;

	@Override
	public String toString() {
		// Goes through BigDecimal so the value prints in plain digits: 1.0E7 becomes "10000000"
		// instead of "1.0E7", and a null quantity prints as "null".
		final String disposableQuantity = quantity != null
				? new BigDecimal(String.valueOf(quantity)).toPlainString()
				: null;

		return "{" +
				"id: " + id +
				"; assetName: " + assetName +
				"; cpId: " + cpId +
				"; secondCpId: " + secondCpId +
				"; intAccountNum: " + intAccountNum +
				"; issuerShortName: " + issuerShortName +
				"; notifText: " + notifText +
				"; assetType: " + assetType +
				"; quantity: " + disposableQuantity +
				"}";
	}
}

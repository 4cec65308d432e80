package ru.ralvoza.finance.network.model;

import java.math.BigDecimal;

import unnamed.tn0;

public final class OtpData {
	@tn0("notifText")
	private String notifText;

	@tn0("id")
	private String id;

	@tn0("assetName")
	private String assetName;

	@tn0("cpId")
	private Integer cpId;

	@tn0("secondCpId")
	private Integer secondCpId;

	@tn0("intAccountNum")
	private String intAccountNum;

	@tn0("issuerShortName")
	private String issuerShortName;

	@tn0("assetType")
	private String assetType;

	@tn0("quantity")
	private Double quantity;

	@Override
	public String toString() {
		// Goes through BigDecimal of the string form to avoid exponent notation. For example,
		// 1.0E7 prints as 10000000. A null quantity prints as null.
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

/*
 * Builds the body of a one-time-password request: an operation type, an optional channel and
 * optional OtpData, each serialized by Gson under its annotated key. The three constructors set
 * growing subsets of these fields and leave the rest null. toString nests OtpData's own toString.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class OtpRequest {

	@SerializedName("operationType")
	private String operationType;

	@SerializedName("data")
	private OtpData otpData;

	@SerializedName("channel")
	private String channel;

	@Override
	public String toString() {
		return "{" +
				"operationType: " + operationType +
				"; channel: " + channel +
				"; otpData: " + otpData +
				"}";
	}

	public OtpRequest(String operationType) {
		this.operationType = operationType;
	}

	public OtpRequest(String operationType, String channel) {
		this.operationType = operationType;
		this.channel = channel;
	}

	public OtpRequest(String operationType, String channel, OtpData otpData) {
		this.operationType = operationType;
		this.channel = channel;
		this.otpData = otpData;
	}
}

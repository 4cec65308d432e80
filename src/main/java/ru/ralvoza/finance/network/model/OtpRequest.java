package ru.ralvoza.finance.network.model;

import unnamed.tn0;

public final class OtpRequest {

	@tn0("operationType")
	private String operationType;

	@tn0("data")
	private OtpData otpData;

	@tn0("channel")
	private String channel;

	@Override
	public String toString() {
		return "{" +
				"operationType: " + operationType +
				"; channel: " + channel +
				"; otpData: " + otpData +
				"}";
	}

	/**
	 * Constructors that take fewer arguments leave channel and otpData null, and toString then
	 * prints null for them.
	 */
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

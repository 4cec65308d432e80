/*
 * Carries the fields of an input assignment request, which Gson writes under the keys in the
 * annotations and which Parcel moves between Android components. writeToParcel and the Parcel
 * constructor form a pair. They must keep the same six fields in the same order and with the same
 * types, or each later read lands on the wrong bytes.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.InputAssignmentRequestCreator;
import com.google.gson.annotations.SerializedName;

public final class InputAssignmentRequest implements Parcelable {

	@SerializedName("cpId")
	private long cpId = -1L;

	@SerializedName("operPlaceId")
	private long operPlaceId;

	@SerializedName("currency")
	private String currencyCode;

	@SerializedName("quantity")
	private double quantity;

	@SerializedName("thirdPerson")
	private boolean thirdPerson = true;

	@SerializedName("phone")
	private String phone;

	public InputAssignmentRequest() {
	}

	public InputAssignmentRequest(Parcel in) {
		cpId = in.readLong();
		operPlaceId = in.readLong();
		currencyCode = in.readString();
		quantity = in.readDouble();
		// The boolean travels as one byte, and any nonzero byte reads as true, matching the 1 or 0
		// that writeToParcel writes.
		thirdPerson = in.readByte() != 0;
		phone = in.readString();
	}

	public InputAssignmentRequest(long cpId, long operPlaceId, String currencyCode, double quantity, String phone) {
		this.cpId = cpId;
		this.operPlaceId = operPlaceId;
		this.currencyCode = currencyCode;
		this.quantity = quantity;
		this.phone = phone;
	}

	public long getCpId() {
		return cpId;
	}

	public void setCpId(long cpId) {
		this.cpId = cpId;
	}

	public long getOperPlaceId() {
		return operPlaceId;
	}

	public void setOperPlaceId(long operPlaceId) {
		this.operPlaceId = operPlaceId;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public double getQuantity() {
		return quantity;
	}

	public void setQuantity(double quantity) {
		this.quantity = quantity;
	}

	public boolean getThirdPerson() {
		return thirdPerson;
	}

	public void setThirdPerson(boolean thirdPerson) {
		this.thirdPerson = thirdPerson;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(cpId);
		dest.writeLong(operPlaceId);
		dest.writeString(currencyCode);
		dest.writeDouble(quantity);
		dest.writeByte((byte) (thirdPerson ? 1 : 0));
		dest.writeString(phone);
	}

	public static final InputAssignmentRequestCreator CREATOR = new InputAssignmentRequestCreator();
}

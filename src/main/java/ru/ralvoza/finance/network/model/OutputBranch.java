/*
 * Describes one output branch, with an id, a name and a weekend flag, mapped by Gson and passed
 * between components as a Parcelable. The parcel order is id, then name, then the flag as one
 * byte, and the reader must follow the same order.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.OutputBranchCreator;
import com.google.gson.annotations.SerializedName;

public final class OutputBranch implements Parcelable {
	@SerializedName("id")
	private Long id = -1L;

	@SerializedName("name")
	private String name;

	@SerializedName("isWeekend")
	private boolean isWeekend;

	public OutputBranch() {
	}

	public OutputBranch(Parcel in) {
		// readValue pairs with writeValue, which can carry null, and any value that is not a Long
		// becomes null.
		Object value = in.readValue(long.class.getClassLoader());
		id = value instanceof Long ? (Long) value : null;
		name = in.readString();
		isWeekend = in.readByte() != 0;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeValue(id);
		dest.writeString(name);
		dest.writeByte((byte) (isWeekend ? 1 : 0));
	}

	public static final OutputBranchCreator CREATOR = new OutputBranchCreator();

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public boolean isWeekend() {
		return isWeekend;
	}

	public void setWeekend(boolean weekend) {
		isWeekend = weekend;
	}
}

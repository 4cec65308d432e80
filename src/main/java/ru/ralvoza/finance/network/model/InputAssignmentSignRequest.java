/*
 * Wraps one assignment id for Gson under the key "assignmentId" and for Parcel, where it is the
 * only value written and read. After the no-argument constructor the id is -1 until it is set.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.InputAssignmentSignRequestCreator;
import com.google.gson.annotations.SerializedName;

public final class InputAssignmentSignRequest implements Parcelable {

	@SerializedName("assignmentId")
	private long assignmentId = -1L;

	public InputAssignmentSignRequest() {
	}

	public InputAssignmentSignRequest(Parcel in) {
		assignmentId = in.readLong();
	}

	/**
	 * Overwrites the -1 default with the caller's id.
	 */
	public InputAssignmentSignRequest(long assignmentId) {
		this.assignmentId = assignmentId;
	}

	public long getAssignmentId() {
		return assignmentId;
	}

	public void setAssignmentId(long assignmentId) {
		this.assignmentId = assignmentId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeLong(assignmentId);
	}

	public static final InputAssignmentSignRequestCreator CREATOR = new InputAssignmentSignRequestCreator();
}

package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.InputMoneyDocumentResponseCreator;
import unnamed.tn0;

public final class InputMoneyDocumentResponse implements Parcelable {

	@tn0("assignmentId")
	private long assignmentId;

	@tn0("assignmentText")
	private final String assignmentText;

	/**
	 * assignmentText starts as an empty string rather than null, and assignmentId starts at 0.
	 */
	public InputMoneyDocumentResponse() {
		assignmentText = "";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// No state is written to the parcel.
	}

	public static final InputMoneyDocumentResponseCreator CREATOR = new InputMoneyDocumentResponseCreator();

	public long getAssignmentId() {
		return assignmentId;
	}

	public String getAssignmentText() {
		return assignmentText;
	}
}

/*
 * Receives an assignment id and its text from Gson under "assignmentId" and "assignmentText". The
 * no-argument constructor sets the text to an empty string and leaves the id at 0 until Gson fills
 * them.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.InputMoneyDocumentResponseCreator;
import com.google.gson.annotations.SerializedName;

public final class InputMoneyDocumentResponse implements Parcelable {

	@SerializedName("assignmentId")
	private long assignmentId;

	@SerializedName("assignmentText")
	private final String assignmentText;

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

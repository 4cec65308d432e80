/*
 * Wraps the list of output branches that Gson reads from "outputBranches" and that can travel as a
 * Parcelable. The list is written with writeTypedList and read back with createTypedArrayList,
 * which rebuilds each entry through OutputBranch.CREATOR. Each entry's bytes therefore follow
 * OutputBranch's own parcel order.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import unnamed.OutputBranchesDataCreator;
import com.google.gson.annotations.SerializedName;

public final class OutputBranchesDataResponse implements Parcelable {

	@SerializedName("outputBranches")
	private List<OutputBranch> outputBranches;

	public OutputBranchesDataResponse() {
	}

	public OutputBranchesDataResponse(Parcel in) {
		outputBranches = in.createTypedArrayList(OutputBranch.CREATOR);
	}

	public OutputBranchesDataResponse(List<OutputBranch> outputBranches) {
		this.outputBranches = outputBranches;
	}

	public List<OutputBranch> getOutputBranches() {
		return outputBranches;
	}

	public void setOutputBranches(List<OutputBranch> outputBranches) {
		this.outputBranches = outputBranches;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(outputBranches);
	}

	public static final OutputBranchesDataCreator CREATOR = new OutputBranchesDataCreator();
}

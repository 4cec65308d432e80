/*
 * Holds the parsed reply that lists assignments, each with an id, a text and a type under the JSON
 * keys the annotations name. The outer class owns a list of the nested Assignment values. Each
 * Assignment can be flattened into an Android Parcel as id, text and type, in that order. Both
 * classes have a no-argument constructor that goes through a mask-taking constructor, which swaps
 * in a default for each argument whose bit is set.
 */
package ru.ralvoza.finance.network.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AssignmentIbaCreateResponse {
    public static final class Assignment implements Parcelable {
        public static final Parcelable.Creator<Assignment> CREATOR = new AssignmentParcelCreator();
        @SerializedName("assignmentId")
        private final long assignmentId;
        @SerializedName("assignmentText")
        private final String assignmentText;
        @SerializedName("assignmentType")
        private final String assignmentType;

        public Assignment() {
            // Mask 7 sets bits 1, 2 and 4, so the 0L passed here is replaced: the result has
            // assignmentId -1 and a null text and type.
            this(0L, null, null, 7, null);
        }

        public Assignment(long assignmentId, String assignmentText, String assignmentType) {
            this.assignmentId = assignmentId;
            this.assignmentText = assignmentText;
            this.assignmentType = assignmentType;
        }

        // Each set bit in mask replaces the matching argument with its default value.
        public Assignment(long assignmentId, String assignmentText, String assignmentType, int mask, DefaultConstructorMarker marker) {
            // The id default is -1, not 0; for example, mask 2 keeps the given id and type and
            // forces only the text to null.
            this((mask & 1) != 0 ? -1L : assignmentId, (mask & 2) != 0 ? null : assignmentText, (mask & 4) != 0 ? null : assignmentType);
        }

        @Override // android.os.Parcelable
        public int describeContents() {
            return 0;
        }

        public final long getAssignmentId() {
            return this.assignmentId;
        }

        public final String getAssignmentText() {
            return this.assignmentText;
        }

        public final String getAssignmentType() {
            return this.assignmentType;
        }

        @Override // android.os.Parcelable
        public void writeToParcel(Parcel out, int i) {
            // Throws if out is null, before anything is written.
            Intrinsics.checkNotNullParameter(out, "out");
            // A reader must take back a long and then two strings, in this same order.
            out.writeLong(this.assignmentId);
            out.writeString(this.assignmentText);
            out.writeString(this.assignmentType);
        }
    }
    @SerializedName("assignments")
    private final List<Assignment> assignments;

    public final List<Assignment> getAssignments() {
        return this.assignments;
    }

    public AssignmentIbaCreateResponse() {
        // Mask 1 swaps in the empty-list singleton rather than null, so the checked constructor
        // below accepts it.
        this(null, 1, null);
    }

    public AssignmentIbaCreateResponse(List<Assignment> assignments) {
        // A null list is rejected here with an exception.
        Intrinsics.checkNotNullParameter(assignments, "assignments");
        this.assignments = assignments;
    }

    // Bit 1 of mask selects the empty list as default.
    public AssignmentIbaCreateResponse(List list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? EmptyList.INSTANCE : list);
    }
}

/*
 * Holds an optional start and end bound as boxed longs, filled by Gson from the JSON keys start
 * and end and parcelled as two flagged values in that order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import unnamed.HashUtils;

public final class VisibleRange implements Parcelable {

    public static final Parcelable.Creator<VisibleRange> CREATOR = new Parcelable.Creator<VisibleRange>() {
        @Override
        public VisibleRange createFromParcel(Parcel in) {
            // Each bound is an int flag followed, when non-zero, by a long. A 0 flag gives null,
            // so one bound can be absent while the other is set.
            return new VisibleRange(
                    in.readInt() == 0 ? null : (Long) in.readLong(),
                    in.readInt() == 0 ? null : (Long) in.readLong());
        }

        @Override
        public VisibleRange[] newArray(int size) {
            return new VisibleRange[size];
        }
    };

    @SerializedName("start")
    private final Long start;
    @SerializedName("end")
    private final Long end;

    public final Long getStart() {
        return this.start;
    }

    public final Long getEnd() {
        return this.end;
    }

    public VisibleRange(
            final Long start,
            final Long end
    ) {
        super();
        this.start = start;
        this.end = end;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // A null start writes only 0; otherwise writeFlaggedLong gets flag 1, matching the
        // reader's check before readLong.
        if (this.start == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedLong(out, 1, this.start);
        }

        if (this.end == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedLong(out, 1, this.end);
        }

    }
}

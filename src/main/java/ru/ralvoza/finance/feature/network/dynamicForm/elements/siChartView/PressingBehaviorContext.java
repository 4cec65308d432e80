/*
 * Carries the data for press and release on a chart: string maps keyed by long for pressed values,
 * one string map for release, and an optional flag for hiding the info tooltip. The SerializedName
 * keys give the JSON names. The class parcels itself with a positional layout in which a null
 * field is a single 0 int and a present field is a 1 flag followed by its contents. writeToParcel
 * and the CREATOR helpers readPressed and readReleased must agree on that layout field by field.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.siChartView;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.Map;

import unnamed.HashUtils;
import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class PressingBehaviorContext implements Parcelable {

    @SerializedName("pressedValueData")
    private final Map<Long, Map<String, String>> pressedValueData;

    @SerializedName("releasedValueData")
    private final Map<String, String> releasedValueData;

    @SerializedName("hideInfoTooltip")
    private final Boolean hideInfoTooltip;

    public PressingBehaviorContext(Map<Long, ? extends Map<String, String>> pressedValueData, Map<String, String> releasedValueData, Boolean hideInfoTooltip) {
        // Casts through a raw Map so that maps with Map subtypes as values are accepted. The
        // caller's map is stored without copying.
        this.pressedValueData = (Map<Long, Map<String, String>>) (Map) pressedValueData;
        this.releasedValueData = releasedValueData;
        this.hideInfoTooltip = hideInfoTooltip;
    }

    // Set bits of mask replace the matching argument with null.
    public PressingBehaviorContext(Map pressedValueData, Map releasedValueData, Boolean hideInfoTooltip, int mask, DefaultConstructorMarker marker) {
        // Bit 1 nulls pressedValueData and bit 2 nulls releasedValueData. hideInfoTooltip is
        // always passed through, so mask 3 keeps only the tooltip flag.
        this((mask & 1) != 0 ? null : pressedValueData, (mask & 2) != 0 ? null : releasedValueData, hideInfoTooltip);
    }

    public static final Creator<PressingBehaviorContext> CREATOR = new Parcelable.Creator<PressingBehaviorContext>() {
        @Override
        public PressingBehaviorContext createFromParcel(Parcel in) {
            return new PressingBehaviorContext(
                    readPressed(in),
                    readReleased(in),
                    in.readInt() == 0 ? null : (Boolean) (in.readInt() != 0));
        }

        // Each outer entry is a long key, an inner count and that many pairs of string key and
        // value. For example, flag 1, count 1, key 7, inner count 2 and the strings a, b, c, d
        // build {7={a=b, c=d}}. Inner maps are never null after reading.
        private Map<Long, Map<String, String>> readPressed(Parcel in) {
            if (in.readInt() == 0) return null;
            int size = in.readInt();
            Map<Long, Map<String, String>> map = new java.util.LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) {
                long key = in.readLong();
                int count = in.readInt();
                Map<String, String> values = new java.util.LinkedHashMap<>(count);
                for (int j = 0; j < count; j++) values.put(in.readString(), in.readString());
                map.put(key, values);
            }
            return map;
        }

        // Reads a flag, a count, then string pairs. A zero count gives an empty map, not null.
        private Map<String, String> readReleased(Parcel in) {
            if (in.readInt() == 0) return null;
            int size = in.readInt();
            Map<String, String> map = new java.util.LinkedHashMap<>(size);
            for (int i = 0; i < size; i++) map.put(in.readString(), in.readString());
            return map;
        }

        @Override
        public PressingBehaviorContext[] newArray(int size) {
            return new PressingBehaviorContext[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public final Boolean getHideInfoTooltip() {
        return hideInfoTooltip;
    }

    public final Map<Long, Map<String, String>> getPressedValueData() {
        return pressedValueData;
    }

    public final Map<String, String> getReleasedValueData() {
        return releasedValueData;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        if (pressedValueData == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeFlaggedMap(out, 1, pressedValueData);
            while (iterator.hasNext()) {
                Map.Entry<Long, Map<String, String>> entry = (Map.Entry<Long, Map<String, String>>) iterator.next();
                out.writeLong(entry.getKey());
                // The inner size is written explicitly so readPressed knows how many pairs follow.
                // A null inner map or a null key throws NullPointerException here.
                out.writeInt(entry.getValue().size());
                for (Map.Entry<String, String> value : entry.getValue().entrySet()) {
                    out.writeString(value.getKey());
                    out.writeString(value.getValue());
                }
            }
        }
        if (releasedValueData == null) {
            out.writeInt(0);
        } else {
            Iterator iterator = HashUtils.writeFlaggedMap(out, 1, releasedValueData);
            while (iterator.hasNext()) {
                Map.Entry<String, String> entry = (Map.Entry<String, String>) iterator.next();
                out.writeString(entry.getKey());
                out.writeString(entry.getValue());
            }
        }
        if (hideInfoTooltip == null) {
            out.writeInt(0);
        } else {
            HashUtils.writeFlaggedBoolean(out, 1, hideInfoTooltip);
        }
    }
}

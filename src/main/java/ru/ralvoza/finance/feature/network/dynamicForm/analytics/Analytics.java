/*
 * Carries one analytics event taken from the form JSON by Gson: an event name, a list of field
 * names and a map of extra parameters, each of which may be null. writeToParcel and CREATOR must
 * stay in step: a string, a string list, then a presence int followed by the map's entries.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.analytics;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class Analytics implements Parcelable {

    public static final Parcelable.Creator<Analytics> CREATOR = new Parcelable.Creator<Analytics>() {
        @Override
        public Analytics createFromParcel(Parcel parcel) {
            String eventName = parcel.readString();
            List<String> fields = parcel.createStringArrayList();
            Map<String, Object> params = null;
            // A zero presence int means the writer had a null map, so params stays null rather
            // than becoming empty; otherwise a count and that many key/value pairs follow.
            if (parcel.readInt() != 0) {
                int size = parcel.readInt();
                params = new java.util.LinkedHashMap<>(size);
                for (int i = 0; i != size; i++) {
                    // Values come back through readValue with this class's loader, and the
                    // LinkedHashMap keeps the pairs in the order they were written.
                    params.put(parcel.readString(), parcel.readValue(Analytics.class.getClassLoader()));
                }
            }
            return new Analytics(eventName, fields, params);
        }

        @Override
        public Analytics[] newArray(int size) {
            return new Analytics[size];
        }
    };
    @SerializedName("eventName")
    private final String eventName;
    @SerializedName("fields")
    private final List<String> fields;
    @SerializedName("params")
    private final Map<String, Object> params;

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getEventName() {
        return this.eventName;
    }

    public final List<String> getFields() {
        return this.fields;
    }

    public final Map<String, Object> getParams() {
        return this.params;
    }

    public Analytics() {
        // Mask 7 is binary 111, so all three arguments become null.
        this(null, null, null, 7, null);
    }

    public Analytics(String eventName, List<String> fields, Map<String, ? extends Object> params) {
        this.eventName = eventName;
        this.fields = fields;
        this.params = (Map<String, Object>) params;
    }

    public Analytics(String str, List list, Map map, int i, DefaultConstructorMarker defaultArgsMarker) {
        // Each set bit of i replaces one argument with null: bit 1 the name, bit 2 the list, bit 4
        // the map; with i = 2 only the list is dropped.
        this((i & 1) != 0 ? null : str, (i & 2) != 0 ? null : list, (i & 4) != 0 ? null : map);
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeString(this.eventName);
        parcel.writeStringList(this.fields);
        Map<String, Object> map = this.params;
        if (map != null) {
            // The reader expects a nonzero flag and the entry count before the pairs; each pair is
            // then written key first, value second, the order the read loop uses.
            Iterator iterator = HashUtils.mapIterator(parcel, 1, map);
            while (iterator.hasNext()) {
                Map.Entry entry = (java.util.Map.Entry) iterator.next();
                parcel.writeString((String) entry.getKey());
                parcel.writeValue(entry.getValue());
            }
            return;
        }
        parcel.writeInt(0);
    }
}

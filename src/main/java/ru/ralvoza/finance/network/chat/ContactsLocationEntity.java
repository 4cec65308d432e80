/*
 * Pairs a geographic point with a list of map links as an immutable, Gson-mapped value. equals,
 * hashCode and toString all combine both fields. The list compares through its own
 * element-by-element equality, so the order of the maps matters.
 */
package ru.ralvoza.finance.network.chat;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class ContactsLocationEntity {
    @SerializedName("point")
    private final PointEntity point;
    @SerializedName("maps")
    private final List<MapEntity> maps;

    public ContactsLocationEntity(PointEntity point, List<MapEntity> maps) {
        Intrinsics.checkNotNullParameter(point, "point");
        Intrinsics.checkNotNullParameter(maps, "maps");
        this.point = point;
        this.maps = maps;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsLocationEntity)) {
            return false;
        }
        ContactsLocationEntity contactsLocationEntity = (ContactsLocationEntity) obj;
        if (!Intrinsics.areEqual(this.point, contactsLocationEntity.point)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.maps, contactsLocationEntity.maps)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The point's hash is multiplied by 31 and the list's hash is added. For example, a point
        // hash of 2 and a list hash of 5 give 2 * 31 + 5 = 67.
        return this.maps.hashCode() + (this.point.hashCode() * 31);
    }

    @Override
    public final String toString() {
        PointEntity point = this.point;
        List<MapEntity> maps = this.maps;
        return "ContactsLocationEntity(point=" + point + ", maps=" + maps + ")";
    }
}

/*
 * Names one map link as a name and a URL, both required and final, with value equality over the
 * two strings. Instances sit in ContactsLocationEntity's maps list and are compared there element
 * by element.
 */
package ru.ralvoza.finance.network.chat;

import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class MapEntity {
    @SerializedName("name")
    private final String name;
    @SerializedName("url")
    private final String url;

    @Override
    public final String toString() {
        return PrimitiveConcat.concatFiveStrings("MapEntity(name=", this.name, ", url=", this.url, ")");
    }

    public MapEntity(String name, String url) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(url, "url");
        this.name = name;
        this.url = url;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MapEntity)) {
            return false;
        }
        MapEntity mapEntity = (MapEntity) obj;
        if (!Intrinsics.areEqual(this.name, mapEntity.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, mapEntity.url)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name's hash is multiplied by 31 and the url's hash is added, matching the two fields
        // that equals checks, so which string is in which field affects the result.
        return this.url.hashCode() + (this.name.hashCode() * 31);
    }
}

/*
 * Holds the fund items read from the key pifs. equals and hashCode compare by list content.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class PifsListResponse {
    @SerializedName("pifs")
    public List<PifItemDTO> pifs;

    @Override // java.lang.Object
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Because this compares getClass, a subclass instance never equals a plain
        // PifsListResponse.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        PifsListResponse that = (PifsListResponse) o;
        List<PifItemDTO> list = this.pifs;
        List<PifItemDTO> list2 = that.pifs;
        // Two null lists are equal. Otherwise List.equals compares element by element, and
        // PifItemDTO does not override equals, so items match only when they are the same
        // instance.
        return list != null ? list.equals(list2) : list2 == null;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        List<PifItemDTO> list = this.pifs;
        // A null list hashes to 0, which agrees with the null case in equals.
        if (list != null) {
            return list.hashCode();
        }
        return 0;
    }
}

/*
 * Holds four optional corner values and carries them across a Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the corners in the same order: tl, bl, tr, br. Each corner
 * is stored as a presence flag, followed by the value only when that flag is 1.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.elements.button

import android.os.Parcel
import android.os.Parcelable

data class RoundCorners(
    val tl: Int?,
    val bl: Int?,
    val tr: Int?,
    val br: Int?
): Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        // A null corner takes one int (0). A set corner takes two ints (1, then the value). For
        // example, tl=8, bl=null, tr=null, br=4 writes 1,8,0,0,1,4.
        if (tl == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tl.toInt())
        }
        if (bl == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(bl.toInt())
        }
        if (tr == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(tr.toInt())
        }
        if (br == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeInt(br.toInt())
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RoundCorners> = object : Parcelable.Creator<RoundCorners> {
            // This reads a flag before each corner and reads a value only after a nonzero flag.
            // That keeps the read position in step with what writeToParcel wrote.
            override fun createFromParcel(parcel: Parcel): RoundCorners {
                var tl2: Int? = null
                if (parcel.readInt() != 0) tl2 = parcel.readInt()
                var bl2: Int? = null
                if (parcel.readInt() != 0) bl2 = parcel.readInt()
                var tr2: Int? = null
                if (parcel.readInt() != 0) tr2 = parcel.readInt()
                var br2: Int? = null
                if (parcel.readInt() != 0) br2 = parcel.readInt()
                return RoundCorners(tl = tl2, bl = bl2, tr = tr2, br = br2)
            }

            override fun newArray(size: Int): Array<RoundCorners?> = arrayOfNulls(size)
        }
    }
}

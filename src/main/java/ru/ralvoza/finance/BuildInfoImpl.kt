/*
 * Holds build metadata (version name, version code, commit date and commit id) behind the
 * BuildInfo interface and makes it Parcelable. writeToParcel writes the four fields in a fixed
 * order, and CREATOR.createFromParcel rebuilds the object through the Parcel constructor, which
 * reads them back in that same order.
 */
package ru.ralvoza.finance

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.runtime.settings.BuildInfo

class BuildInfoImpl(
    private val versionName: String,
    private val versionCode: Int,
    private val commitDate: String,
    private val commitId: String,
) : BuildInfo {
    override fun getVersionName() = versionName
    override fun getVersionCode() = versionCode
    override fun getCommitDate() = commitDate
    override fun getCommitId() = commitId

    /**
     * Reads a string, an int, a string and a string, which matches the order in writeToParcel, and
     * turns a null string into an empty one. If either side is reordered, the fields come back
     * scrambled.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    /**
     * Fills every field with fixed values built into the class.
     */
    constructor() : this(
        "2.88.0", 40254,
        "2024-08-06T14:13:04+03:00[GMT+03:00]", "2cfe2913b92b198b05b8bad918f17b2073de765a",
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionName)
        parcel.writeInt(versionCode)
        parcel.writeString(commitDate)
        parcel.writeString(commitId)
    }

    override fun describeContents(): Int = 0

    /**
     * The companion is named CREATOR because Android looks up that static field to unparcel the
     * type.
     */
    companion object CREATOR : Parcelable.Creator<BuildInfoImpl> {
        override fun createFromParcel(parcel: Parcel): BuildInfoImpl {
            return BuildInfoImpl(parcel)
        }

        override fun newArray(size: Int): Array<BuildInfoImpl?> {
            return arrayOfNulls(size)
        }
    }
}

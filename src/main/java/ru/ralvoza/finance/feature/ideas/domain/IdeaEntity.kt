/*
 * Holds one idea item parsed by Gson from JSON keys such as ID and PROPERTIES, plus two transient
 * fields that Gson skips and the app fills in itself. The item is Parcelable, so writeToParcel and
 * CREATOR.createFromParcel must handle the same fields in the same order. That order includes the
 * nested properties parcelable and an optional advert type.
 */
package ru.ralvoza.finance.feature.ideas.domain

import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.network.model.GlassCaseDataProperties
import unnamed.AdvertType
import unnamed.HtmlCleaner
import com.google.gson.annotations.SerializedName

data class IdeaEntity(

  @SerializedName("ID")
  var id: String? = null,

  @SerializedName("TAGS")
  var tag: String? = null,

  @SerializedName("NAME")
  var name: String? = null,

  @SerializedName("PREVIEW_PICTURE")
  var previewPicture: String? = null,

  @SerializedName("DETAIL_PICTURE")
  var detailPicture: String? = null,

  @SerializedName("PREVIEW_TEXT")
  var previewText: String? = null,

  @SerializedName("DETAIL_TEXT")
  var detailText: String? = null,

  @SerializedName("DATE_ACTIVE_FROM")
  var date: String? = null,

  @SerializedName("PROPERTIES")
  var properties: GlassCaseDataProperties? = null,

  @SerializedName("DETAIL_PAGE_URL")
  var sourceUrl: String? = null,

  @Transient
  var bookmarkKey : String? = null,

  @Transient
  var advertType : AdvertType? = null

) : Parcelable {

  /**
   * Recomputed on every read by passing the name through HtmlCleaner; it is null when name is
   * null.
   */
  val clearName: String? get() {
    return name?.let { HtmlCleaner.cleanHtml(it) }
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(tag)
    parcel.writeString(name)
    parcel.writeString(previewPicture)
    parcel.writeString(detailPicture)
    parcel.writeString(previewText)
    parcel.writeString(detailText)
    parcel.writeString(date)
    // Nested parcelable, which is read back with this class's class loader.
    parcel.writeParcelable(properties, flags)
    parcel.writeString(sourceUrl)
    // Transient fields are still written to the parcel, so they survive a parcel round trip even
    // though Gson ignores them.
    parcel.writeString(bookmarkKey)
    // The advert type is sent as a presence flag followed by the enum name; for example, null
    // writes only 0, and the reader then skips reading the string.
    if(advertType != null){
      parcel.writeInt(1)
      parcel.writeString(advertType?.name)
    } else{
      parcel.writeInt(0)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<IdeaEntity> {
    override fun createFromParcel(parcel: Parcel): IdeaEntity {
      return IdeaEntity(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(IdeaEntity::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let {
          // The stored name must match an AdvertType constant, or valueOf throws.
          AdvertType.valueOf(parcel.readString()!!)
        }
      )
    }

    override fun newArray(size: Int): Array<IdeaEntity?> {
      return arrayOfNulls(size)
    }
  }

}

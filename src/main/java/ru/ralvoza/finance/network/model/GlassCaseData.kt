/*
 * Models one item as Gson fills it from upper-case JSON keys, with computed properties that turn
 * the raw values into display text and full links. The text getters strip HTML through
 * HtmlCleaner. The picture and source getters prefix relative paths with the host in
 * URL_PLACEHOLDER, and the picture getters fall back to URL_DEFAULT. Two secondary constructors
 * build items from code, while the Parcel constructor and writeToParcel carry the JSON-backed
 * fields in one fixed order.
 */
package ru.ralvoza.finance.network.model

import android.os.Parcel
import android.os.Parcelable
import unnamed.AdvertType
import unnamed.HtmlCleaner
import com.google.gson.annotations.SerializedName

class GlassCaseData() : Parcelable {

    @SerializedName("ID")
    var id: String? = null

    @SerializedName("TAGS")
    var tag: String? = null

    @SerializedName("NAME")
    var name: String? = null

    @SerializedName("PREVIEW_PICTURE")
    var previewPicture: String? = null

    @SerializedName("DETAIL_PICTURE")
    var detailPicture: String? = null

    @SerializedName("PREVIEW_TEXT")
    var previewText: String? = null

    @SerializedName("DETAIL_TEXT")
    var detailText: String? = null

    @SerializedName("DATE_ACTIVE_FROM")
    var date: String? = null

    @SerializedName("PROPERTIES")
    var properties: GlassCaseDataProperties? = null

    @SerializedName("DETAIL_PAGE_URL")
    var sourceUrl: String? = null

    @Transient
    var advertType: AdvertType? = null

    @Transient
    var bookmarkKey: String? = null

    val clearName: String? get() {
        return name?.let { HtmlCleaner.cleanHtml(it) }
    }

    val clearPreviewText: String? get() {
        return previewText?.let { HtmlCleaner.cleanHtml(it) }
    }

    /**
     * Falls back through clearPreviewPicture, so the result is never null. For example, an empty
     * detailPicture with previewPicture "/a.jpg" gives the host followed by "/a.jpg", and if both
     * are null or empty the result is URL_DEFAULT.
     */
    val clearDetailPicture: String? get() {
        return if (detailPicture.isNullOrEmpty()) {
            clearPreviewPicture
        } else {
            String.format(URL_PLACEHOLDER, detailPicture)
        }
    }

    val clearPreviewPicture: String? get() {
        return if (previewPicture.isNullOrEmpty()) {
            URL_DEFAULT
        } else {
            String.format(URL_PLACEHOLDER, previewPicture)
        }
    }

    val clearAuthor: String? get() {
        return properties?.author?.value?.let { HtmlCleaner.cleanHtml(it) }
    }

    /**
     * Keeps the first space-separated token of the cleaned date, so "A B" gives "A". Trailing
     * empty tokens are dropped first, so if cleaning leaves an empty string the result is null,
     * and a null date also gives null.
     */
    val clearDate: String? get() {
        return date?.let { HtmlCleaner.cleanHtml(it) }?.split(" ".toRegex())?.dropLastWhile { it.isEmpty() }
            ?.toTypedArray()?.getOrNull(0)
    }

    /**
     * Unlike the picture getters, this one prefixes an empty sourceUrl too, which yields just the
     * host; only a null sourceUrl gives null.
     */
    val clearSourceUrl: String? get() {
        return sourceUrl?.let { String.format(URL_PLACEHOLDER, it) }
    }

    constructor(
        id: String?,
        tag: String?,
        name: String?,
        previewPicture: String?,
        detailPicture: String?,
        previewText: String?,
        detailText: String?,
        date: String?,
        properties: GlassCaseDataProperties?,
        sourceUrl: String?,
        bookmarkKey: String? = null
    ) : this() {
        this.id = id
        this.tag = tag
        this.name = name
        this.previewPicture = previewPicture
        this.detailPicture = detailPicture
        this.previewText = previewText
        this.detailText = detailText
        this.date = date
        this.properties = properties
        this.sourceUrl = sourceUrl
        this.bookmarkKey = bookmarkKey
    }

    /**
     * Takes a plain author name instead of a properties object. It wraps the name in
     * GlassCaseDataPropertiesAuthor inside a new GlassCaseDataProperties, so properties is
     * non-null even when authorName is null.
     */
    constructor(
        id: String?,
        tag: String?,
        name: String?,
        previewPicture: String?,
        detailPicture: String?,
        previewText: String?,
        detailText: String?,
        date: String?,
        authorName: String?,
        sourceUrl: String?,
        bookmarkKey: String? = null
    ) : this() {
        this.id = id
        this.tag = tag
        this.name = name
        this.previewPicture = previewPicture
        this.detailPicture = detailPicture
        this.previewText = previewText
        this.detailText = detailText
        this.date = date
        this.properties = GlassCaseDataProperties(GlassCaseDataPropertiesAuthor(authorName))
        this.sourceUrl = sourceUrl
        this.bookmarkKey = bookmarkKey
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so changing either side
     * alone shifts every later field. advertType and bookmarkKey are not in the parcel, so they
     * stay null here.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString()
        tag = parcel.readString()
        name = parcel.readString()
        previewPicture = parcel.readString()
        detailPicture = parcel.readString()
        previewText = parcel.readString()
        detailText = parcel.readString()
        date = parcel.readString()
        properties = parcel.readParcelable(GlassCaseDataProperties::class.java.classLoader)
        sourceUrl = parcel.readString()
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
        // properties is written together with its class name, so readParcelable can rebuild it
        // with the class loader given on the read side.
        parcel.writeParcelable(properties, flags)
        parcel.writeString(sourceUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GlassCaseData> {
        /**
         * Used when previewPicture and detailPicture are both null or empty.
         */
        private const val URL_DEFAULT =
            "https://www.broker.example/local/components/broker/single.banner/templates/.default/img/bg_research.jpg"
        private const val URL_PLACEHOLDER = "https://www.broker.example%s"

        override fun createFromParcel(parcel: Parcel): GlassCaseData {
            return GlassCaseData(parcel)
        }

        override fun newArray(size: Int): Array<GlassCaseData?> {
            return arrayOfNulls(size)
        }
    }
}

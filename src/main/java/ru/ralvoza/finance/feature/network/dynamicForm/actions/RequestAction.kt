/*
 * Holds a request action whose properties Gson fills from the JSON keys in the annotations, and
 * carries it between Android components as a Parcelable. writeToParcel writes the eight properties
 * in constructor order, putting a 0 flag in place of each null map or Analytics. CREATOR's
 * createFromParcel reads them back in the same order straight into the constructor. Any change to
 * the order or flag layout on one side has to be made on the other too, or every later read is
 * misaligned. equals and hashCode both cover all eight properties, fileUri included.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import unnamed.HashUtils as ParcelUtils
import com.google.gson.annotations.SerializedName

data class RequestAction(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("method")
    val method: String? = null,
    @SerializedName("fields")
    override val fields: List<String>? = null,
    @SerializedName("prevFormFields")
    val prevFormFields: List<String>? = null,
    @SerializedName("params")
    val params: Map<String, Any>? = null,
    @SerializedName("calculatedParams")
    override val calculatedParams: Map<String, String>? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null,
    val fileUri: Uri? = null
  ): DynamicAction(ActionKind.REQUEST), CalculatedParamsSource {

  /**
   * The string lists need no flag of their own because Parcel.writeStringList encodes null itself.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
    parcel.writeString(method)
    parcel.writeStringList(fields)
    parcel.writeStringList(prevFormFields)
    // A null map becomes a lone 0. Otherwise the helper gets the flag 1 and the map, and each
    // entry its iterator yields is written as a key string followed by writeValue, which tags the
    // value with its type so mixed Any values can be read back.
    if (params == null) {
      parcel.writeInt(0)
    } else {
      // Presence flag, then the entries
      val iterator = ParcelUtils.writeMapHeader(parcel, 1, params)
      while (iterator.hasNext()) {
        val entry = iterator.next() as Map.Entry<*, *>
        parcel.writeString(entry.key as String?)
        parcel.writeValue(entry.value)
      }
    }

    // calculatedParams values are Strings, so writeString is enough here and the reader uses a
    // string-only map read.
    if (calculatedParams == null) {
      parcel.writeInt(0)
    } else {
      val iterator = ParcelUtils.writeMapHeader(parcel, 1, calculatedParams)
      while (iterator.hasNext()) {
        val entry = iterator.next() as Map.Entry<*, *>
        parcel.writeString(entry.key as String?)
        parcel.writeString(entry.value as String?)
      }
    }
    // Analytics is written inline after a 1 flag rather than through writeParcelable, so no class
    // name goes into the parcel; readAnalytics on the creator side must consume exactly this
    // flag-then-body layout.
    if (analytics == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      analytics.writeToParcel(parcel, flags)
    }
    // writeParcelable records the Uri's class so that readParcelable can rebuild it with this
    // class's loader, and Parcel handles null itself.
    parcel.writeParcelable(fileUri, flags)

  }

  /**
   * 0 declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int {
    return 0
  }

  companion object {
    // Shared creator; the index selects this type
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val CREATOR: Parcelable.Creator<RequestAction> = object : Parcelable.Creator<RequestAction> {
            // parcel.run makes each read act on the parcel, and Kotlin evaluates the arguments
            // left to right, which reproduces writeToParcel's order.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                @Suppress("UNCHECKED_CAST")
                RequestAction(readString(), readString(), createStringArrayList(), createStringArrayList(), readValueMap(RequestAction::class.java.classLoader) as Map<String, Any>?, readStringMap(), readAnalytics(), readParcelable<Uri>(RequestAction::class.java.classLoader))
            }

            // Parcelable.Creator requires this: an array of the requested size filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<RequestAction>(size)
        }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is RequestAction) return false

    if (url != other.url) return false
    if (method != other.method) return false
    if (fields != other.fields) return false
    if (prevFormFields != other.prevFormFields) return false
    if (params != other.params) return false
    if (calculatedParams != other.calculatedParams) return false
    if (analytics != other.analytics) return false
    if (fileUri != other.fileUri) return false

    return true
  }

  /**
   * Each property hash is folded in as result * 31 + hash, with null counting as 0, so an all-null
   * action hashes to 0 and one with only fileUri set hashes to fileUri.hashCode().
   */
  override fun hashCode(): Int {
    var result = url?.hashCode() ?: 0
    result = 31 * result + (method?.hashCode() ?: 0)
    result = 31 * result + (fields?.hashCode() ?: 0)
    result = 31 * result + (prevFormFields?.hashCode() ?: 0)
    result = 31 * result + (params?.hashCode() ?: 0)
    result = 31 * result + (calculatedParams?.hashCode() ?: 0)
    result = 31 * result + (analytics?.hashCode() ?: 0)
    result = 31 * result + (fileUri?.hashCode() ?: 0)
    return result
  }
}

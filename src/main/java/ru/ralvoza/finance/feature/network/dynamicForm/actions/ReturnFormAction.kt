/*
 * Holds a form-returning action parsed by Gson and carries it as a Parcelable, extending the
 * request layout with changed elements, a loading form and a root-screen flag. writeToParcel emits
 * the ten properties in constructor order, writing each nullable map, list or object after a 0 or
 * 1 presence flag. createFromParcel reads the same sequence straight into the constructor, so the
 * two methods must stay in step field by field. equals and hashCode compare and mix all ten
 * properties.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.forms.StepForm
import unnamed.ActionKind
import unnamed.CalculatedParamsSource
import unnamed.HashUtils as ParcelUtils
import com.google.gson.annotations.SerializedName

data class ReturnFormAction(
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
    @SerializedName("elementsChanged")
    val elementsChanged: List<BaseElement>? = null,
    @SerializedName("analytics")
    override val analytics: Analytics? = null,
    @SerializedName("loadingForm")
    val loadingForm: StepForm? = null,
    @SerializedName("updateRootScreen")
    val updateRootScreen: Boolean? = null
): DynamicAction(ActionKind.RETURN_FORM), CalculatedParamsSource {

  /**
   * Write order is the contract with createFromParcel: url, method, fields, prevFormFields,
   * params, calculatedParams, elementsChanged, analytics, loadingForm, updateRootScreen.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(url)
    parcel.writeString(method)
    parcel.writeStringList(fields)
    parcel.writeStringList(prevFormFields)
    if (params == null) {
      parcel.writeInt(0)
    } else {
      // Presence flag, then the entries
      val iterator = ParcelUtils.writeMapHeader(parcel, 1, params)
      while (iterator.hasNext()) {
        val entry = iterator.next() as Map.Entry<*, *>
        parcel.writeString(entry.key as String?)
        // writeValue tags each value with its type, so a map holding strings, numbers and nested
        // values can be rebuilt by readValueMap with this class's loader.
        parcel.writeValue(entry.value)
      }
    }

    // A null map is written as 0, and the values are written as plain strings because the map's
    // declared value type is String.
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
    // A null list becomes 0. Otherwise the helper gets the flag 1 and the list, and each element
    // from its iterator goes through writeParcelable, which records the element's concrete class
    // so different BaseElement subtypes come back as themselves.
    if (elementsChanged == null) {
      parcel.writeInt(0)
    } else {
      val iterator = ParcelUtils.writeListHeader(parcel, 1, elementsChanged)
      while (iterator.hasNext()) {
        parcel.writeParcelable(iterator.next() as Parcelable?, flags)
      }
    }
    // Analytics is written inline after the flag 1 without a class name, which readAnalytics has
    // to match.
    if (analytics == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      analytics.writeToParcel(parcel, flags)
    }
    // loadingForm is also written inline after a 1 flag, and the creator reads that flag itself
    // and calls StepForm's parcelize creator only when it is not 0.
    if (loadingForm == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      loadingForm.writeToParcel(parcel, flags)
    }

    // Null is recorded as 0. A present Boolean goes to the helper with the flag 1, and
    // readNullableBoolean on the creator side must read this layout back.
    if (updateRootScreen == null) {
      parcel.writeInt(0)
    } else {
      ParcelUtils.writeFlaggedBoolean(parcel, 1, updateRootScreen)
    }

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
    val CREATOR: Parcelable.Creator<ReturnFormAction> = object : Parcelable.Creator<ReturnFormAction> {
            // The arguments are read left to right in writeToParcel's order. The inline readInt
            // before the StepForm creator consumes the presence flag written for loadingForm.
            override fun createFromParcel(parcel: Parcel) = parcel.run {
                @Suppress("UNCHECKED_CAST")
                ReturnFormAction(readString(), readString(), createStringArrayList(), createStringArrayList(), readValueMap(ReturnFormAction::class.java.classLoader) as Map<String, Any>?, readStringMap(), readElementList(ReturnFormAction::class.java.classLoader), readAnalytics(), if (readInt() == 0) null else parcelableCreator<StepForm>().createFromParcel(this), readNullableBoolean())
            }

            // Parcelable.Creator requires this: an array of the requested size filled with nulls.
            override fun newArray(size: Int) = arrayOfNulls<ReturnFormAction>(size)
        }
  }

  /**
   * Equality is by value over all ten properties. The lists and maps compare by content, so two
   * actions parsed from the same JSON are equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ReturnFormAction) return false

    if (url != other.url) return false
    if (method != other.method) return false
    if (fields != other.fields) return false
    if (prevFormFields != other.prevFormFields) return false
    if (params != other.params) return false
    if (calculatedParams != other.calculatedParams) return false
    if (elementsChanged != other.elementsChanged) return false
    if (analytics != other.analytics) return false
    if (loadingForm != other.loadingForm) return false
    if (updateRootScreen != other.updateRootScreen) return false

    return true
  }

  /**
   * Each property hash is folded in as result * 31 + hash, with null counting as 0. An action with
   * only updateRootScreen = true therefore hashes to 1231, the JVM hash of true. Equal actions
   * always get equal hashes because equals checks the same properties.
   */
  override fun hashCode(): Int {
    var result = url?.hashCode() ?: 0
    result = 31 * result + (method?.hashCode() ?: 0)
    result = 31 * result + (fields?.hashCode() ?: 0)
    result = 31 * result + (prevFormFields?.hashCode() ?: 0)
    result = 31 * result + (params?.hashCode() ?: 0)
    result = 31 * result + (calculatedParams?.hashCode() ?: 0)
    result = 31 * result + (elementsChanged?.hashCode() ?: 0)
    result = 31 * result + (analytics?.hashCode() ?: 0)
    result = 31 * result + (loadingForm?.hashCode() ?: 0)
    result = 31 * result + (updateRootScreen?.hashCode() ?: 0)
    return result
  }
}

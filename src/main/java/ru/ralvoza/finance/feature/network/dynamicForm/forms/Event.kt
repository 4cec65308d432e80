/*
 * Groups the actions a dynamic form can fire for its named triggers; Gson parses it, and it is
 * Parcelable. Eight of the nine fields are DynamicAction values written with writeParcelable. That
 * call records enough for readParcelable to rebuild them, null included, using DynamicAction's
 * class loader. onScroll instead uses a presence flag and writes its body inline, and
 * ScrollEventContainer.CREATOR reads it back. The write order is onNext, onScroll, onValidate,
 * onSign, onReturn, onRequest, onClose, onRefresh, doAction, and createFromParcel reads in that
 * same order.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcel
import android.os.Parcelable

import ru.ralvoza.finance.feature.network.dynamicForm.actions.DynamicAction

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("onNext")
    val onNext: DynamicAction? = null,

    @SerializedName("onScroll")
    val onScroll: ScrollEventContainer? = null,

    @SerializedName("onValidate")
    val onValidate: DynamicAction? = null,

    @SerializedName("onSign")
    val onSign: DynamicAction? = null,

    @SerializedName("onReturn")
    val onReturn: DynamicAction? = null,

    @SerializedName("onRequest")
    val onRequest: DynamicAction? = null,

    @SerializedName("onClose")
    val onClose: DynamicAction? = null,

    @SerializedName("onRefresh")
    val onRefresh: DynamicAction? = null,

    @SerializedName("doAction")
    val doAction: DynamicAction? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(onNext, flags)
        if (onScroll == null) dest.writeInt(0) else {
            // A null onScroll writes a single 0; otherwise a 1 comes before its fields, so the
            // reader checks the flag before it calls the creator.
            dest.writeInt(1); onScroll.writeToParcel(dest, flags)
        }
        dest.writeParcelable(onValidate, flags); dest.writeParcelable(onSign, flags); dest.writeParcelable(
        onReturn, flags
    ); dest.writeParcelable(onRequest, flags); dest.writeParcelable(onClose, flags); dest.writeParcelable(
        onRefresh, flags
    ); dest.writeParcelable(doAction, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Event> = object : Parcelable.Creator<Event> {
            // Arguments are evaluated from top to bottom, which keeps these reads aligned with the
            // write order above.
            override fun createFromParcel(source: Parcel): Event = Event(
                onNext = source.readParcelable(DynamicAction::class.java.classLoader),
                onScroll = if (source.readInt() == 0) null else ScrollEventContainer.CREATOR.createFromParcel(source),
                onValidate = source.readParcelable(DynamicAction::class.java.classLoader),
                onSign = source.readParcelable(DynamicAction::class.java.classLoader),
                onReturn = source.readParcelable(DynamicAction::class.java.classLoader),
                onRequest = source.readParcelable(DynamicAction::class.java.classLoader),
                onClose = source.readParcelable(DynamicAction::class.java.classLoader),
                onRefresh = source.readParcelable(DynamicAction::class.java.classLoader),
                doAction = source.readParcelable(DynamicAction::class.java.classLoader)
            )

            override fun newArray(size: Int): Array<Event?> = arrayOfNulls(size)
        }
    }
}

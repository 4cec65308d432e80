/*
 * Declares the common base of server-sent form actions and one Gson factory that maps each "kind"
 * label to its action class. Gson is given actionAdapterFactory, and any field typed as
 * DynamicAction is parsed by reading "kind" and parsing the rest with the matching subclass's own
 * adapter. Subclasses supply their own analytics and are parcelled field by field. Because the
 * factory removes "kind" before the subclass is parsed, kind on a parsed action does not come from
 * the JSON. Each label and each class may appear once in the chain; a repeat would make
 * registerSubtype throw while the companion is initialised.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.actions

import android.os.Parcelable

import com.google.gson.TypeAdapterFactory
import com.google.gson.annotations.SerializedName

import ru.ralvoza.finance.feature.network.RuntimeTypeAdapterFactory
import ru.ralvoza.finance.feature.network.dynamicForm.analytics.Analytics

import unnamed.ActionKind

/**
 * Base of all server-described actions. The concrete subclass is chosen from the JSON "kind" value
 * through actionAdapterFactory.
 */
abstract class DynamicAction(
    @SerializedName("kind")
    val kind: ActionKind? = null,
    @SerializedName("vibration")
    val vibration: String? = null,
) : Parcelable {

    /**
     * Abstract, so the base has no backing field for it; the field Gson fills and the Parcel
     * carries belongs to each subclass, and the Parcel readers read it back after a presence flag.
     */
    abstract val analytics: Analytics?

    companion object {
        // Maps each "kind" value of the JSON to its action subclass. "kind" names the JSON field
        // that picks the subclass, and it matches the @SerializedName on kind. A subclass missing
        // from this list has no label, so it is never picked from JSON.
        @JvmField
        val actionAdapterFactory: TypeAdapterFactory =
            RuntimeTypeAdapterFactory<DynamicAction>("kind", DynamicAction::class.java)
                .registerSubtype("ROUTE", RouteAction::class.java)
                .registerSubtype("RETURN_ROUTE", ReturnRouteAction::class.java)
                .registerSubtype("SHOW_IMAGE", ShowImageAction::class.java)
                .registerSubtype("SET_VARIABLE", SetVariableAction::class.java)
                .registerSubtype("REQUEST", RequestAction::class.java)
                .registerSubtype("DYN_FORM", DynFormAction::class.java)
                .registerSubtype("FORM", FormAction::class.java)
                .registerSubtype("FORM_CHAIN", FormChainAction::class.java)
                .registerSubtype("ACTION_CHAIN", ActionChainAction::class.java)
                .registerSubtype("UPDATE", UpdateAction::class.java)
                .registerSubtype("PARTIAL_UPDATE", PartialUpdate::class.java)
                .registerSubtype("RETURN_UPDATE", ReturnUpdateAction::class.java)
                .registerSubtype("RETURN_REQUEST", ReturnRequestAction::class.java)
                .registerSubtype("RETURN_FORM", ReturnFormAction::class.java)
                .registerSubtype("RETURN_PARTIAL_UPDATE", ReturnPartialUpdateAction::class.java)
                .registerSubtype("RETURN_POPUP", ReturnPopupAction::class.java)
                .registerSubtype("TRANSIT", TransitAction::class.java)
                .registerSubtype("POPUP", PopupAction::class.java)
                .registerSubtype("COPY_TO_CLIPBOARD", CopyToClipboard::class.java)
                .registerSubtype("CONTEXT_POPUP", ContextPopupAction::class.java)
                .registerSubtype("TOGGLE_BIOMETRIC", ToggleBiometric::class.java)
                .registerSubtype("SET_BIOMETRIC", SetBiometric::class.java)
                .registerSubtype("DATE", DateAction::class.java)
                .registerSubtype("DATE_PERIOD", DatePeriodAction::class.java)
                .registerSubtype("SHARE_FILE", ShareFileAction::class.java)
                .registerSubtype("SHARE_TEXT", ShareTextAction::class.java)
                .registerSubtype("UPLOAD_FILE", UploadFileAction::class.java)
                .registerSubtype("SCROLL_TO_ELEMENT", ScrollToElementAction::class.java)
    }
}

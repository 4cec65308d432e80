/*
 * Describes one step of a server-driven form, read from JSON by Gson. Each property is bound to
 * the key named in its SerializedKey annotation, and any key absent from the JSON stays null. Five
 * inherited values are also passed to the BaseForm constructor. The step's layout is split into
 * header, body and footer lists of elements.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import ru.ralvoza.finance.feature.network.dynamicForm.elements.BaseElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.CollapsedHeaderElement
import ru.ralvoza.finance.feature.network.dynamicForm.elements.ElementStyle
import ru.ralvoza.finance.feature.network.dynamicForm.elements.bottonNavBar.BottomNavBarElement
import com.google.gson.annotations.SerializedName as SerializedKey

@Parcelize
data class StepForm(
    @SerializedKey("type")
    override val type: String? = null,

    @SerializedKey("isModal")
    override val isModal: Boolean? = null,

    @SerializedKey("events")
    override val events: Event? = null,

    @SerializedKey("analyticId")
    override val analyticId: String? = null,

    @SerializedKey("analyticsParams")
    override val analyticsParams: Map<String, @RawValue Any?>? = null,

    @SerializedKey("id")
    override val id: String? = null,


    @SerializedKey("fullscreen")
    val fullscreen: Boolean? = null,

    @SerializedKey("screenRotationSupported")
    val screenRotationSupported: Boolean? = null,

    @SerializedKey("hideSystemToolbar")
    val hideSystemToolbar: Boolean? = null,

    @SerializedKey("title")
    val title: String? = null,

    @SerializedKey("collapsedHeader")
    val collapsedToolbar: CollapsedHeaderElement? = null,

    @SerializedKey("header")
    val header: List<BaseElement>? = null,

    @SerializedKey("body")
    val body: List<BaseElement>? = null,

    @SerializedKey("footer")
    val footer: List<BaseElement>? = null,

    @SerializedKey("bottomBar")
    val bottomNavBar: BottomNavBarElement? = null,

    @SerializedKey("backgroundColor")
    val backgroundColor: String? = null,

    @SerializedKey("statusBarColor")
    val statusBarColor: String? = null,


    @SerializedKey("lightStatusBar")
    val lightStatusBarContent: Boolean? = null,

    @SerializedKey("styles")
    val styles: List<ElementStyle?>? = null,

    @SerializedKey("settings")
    val settings: FormSettings? = null

) : BaseForm(type, isModal, events, analyticId, analyticsParams), Parcelable

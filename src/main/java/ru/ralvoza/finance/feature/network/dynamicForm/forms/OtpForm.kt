package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import unnamed.tn0

/**
 * Only type, isModal, events and analyticId go to the BaseForm constructor; id is overridden here
 * without being passed. Both OTP fields default to null.
 */
@Parcelize
data class OtpForm(

    @field:tn0("type")
    override val type: String? = null,
    @field:tn0("isModal")
    override val isModal: Boolean? = null,
    @field:tn0("events")
    override val events: Event? = null,
    @field:tn0("analyticId")
    override val analyticId: String? = null,
    @field:tn0("id")
    override val id: String? = null,

    @field:tn0("showAssignmentButton")
    val showAssignmentButton: Boolean? = null,
    @field:tn0("smsDescriptionText")
    val smsDescriptionText: String? = null
) : Parcelable, BaseForm(type, isModal, events, analyticId)

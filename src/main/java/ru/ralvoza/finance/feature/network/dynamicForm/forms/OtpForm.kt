/*
 * Models a one-time-password form that Gson fills from JSON, adding two optional fields to the
 * shared form data.
 */
package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Type, isModal, events and analyticId are also handed to BaseForm's constructor; id is overridden
 * but not passed there.
 */
@Parcelize
data class OtpForm(

    @field:SerializedName("type")
    override val type: String? = null,
    @field:SerializedName("isModal")
    override val isModal: Boolean? = null,
    @field:SerializedName("events")
    override val events: Event? = null,
    @field:SerializedName("analyticId")
    override val analyticId: String? = null,
    @field:SerializedName("id")
    override val id: String? = null,

    @field:SerializedName("showAssignmentButton")
    val showAssignmentButton: Boolean? = null,
    @field:SerializedName("smsDescriptionText")
    val smsDescriptionText: String? = null
) : Parcelable, BaseForm(type, isModal, events, analyticId)

package ru.ralvoza.finance.network.model.genericAssignments

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import unnamed.tn0

/**
 * Must stay Parcelable to sit in GenericOrderInfoResponse.steps, and Field must be parcelable too.
 * Every field may be null.
 */
@Parcelize
data class Step constructor(
    @tn0("stepId" ) val stepId: String? = null,
    @tn0("kind" ) val kind: String? = null,
    @tn0("title" ) val title: String? = null,
    @tn0("status" ) val status: String? = null,
    @tn0("textToSign" ) val textToSign: String? = null,
    @tn0("stepTime" ) val stepTime: String? = null,
    @tn0("fields" ) val fields: List<Field>? = null
): Parcelable

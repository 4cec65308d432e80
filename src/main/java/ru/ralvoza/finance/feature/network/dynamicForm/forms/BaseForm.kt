package ru.ralvoza.finance.feature.network.dynamicForm.forms

import android.os.Parcelable
import kotlinx.parcelize.RawValue

/**
 * What every form has. Kotlin subclasses override these properties; the fields here are
 * transient, so Gson sees only the subclass's own fields.
 */
abstract class BaseForm(
    @Transient open val type: String? = null,
    @Transient open val isModal: Boolean? = null,
    @Transient open val events: Event? = null,
    @Transient open val analyticId: String? = null,
    @Transient open val analyticsParams: Map<String, @RawValue Any?>? = null,
    @Transient open val id: String? = null,
) : Parcelable

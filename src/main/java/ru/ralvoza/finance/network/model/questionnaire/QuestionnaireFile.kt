package ru.ralvoza.finance.network.model.questionnaire

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/** The questionnaire document file the broker offers for download. */
@Parcelize
data class QuestionnaireFile(
    @SerializedName("name") val name: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("size") val size: Long? = null
) : Parcelable

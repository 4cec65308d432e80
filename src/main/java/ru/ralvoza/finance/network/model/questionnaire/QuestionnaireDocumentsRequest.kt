package ru.ralvoza.finance.network.model.questionnaire

import com.google.gson.annotations.SerializedName

/** Asks the broker for the document kinds of one group: "IDENTITY_CARD", "RIGHT_TO_STAY". */
class QuestionnaireDocumentsRequest(@SerializedName("type") val type: String)

package ru.ralvoza.finance.network.model.questionnaire

import com.google.gson.annotations.SerializedName

/**
 * The client's migration card in the questionnaire: its number and validity (ms since the epoch). statusChanged
 * is the edit the citizenship screen made to it (INSERT, UPDATE, DELETE), not sent as a field of the card.
 */
class QuestionnaireMigrationCard : Cloneable {

    @SerializedName("number") var number: String? = null
    @SerializedName("startDate") var startDate: Long? = null
    @SerializedName("endDate") var endDate: Long? = null

    @Transient var statusChanged: String? = null

    /** A copy the screen edits while the loaded card stays as it was. */
    public override fun clone(): QuestionnaireMigrationCard = super.clone() as QuestionnaireMigrationCard
}

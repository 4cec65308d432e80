package ru.ralvoza.finance.network.model.questionnaire;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class QuestionnaireChangeRequest {

    @SerializedName("juridicalStatus")
    private String juridicalStatus;

    @SerializedName("parts")
    private List<QuestionnaireChangeParts> parts;

    @SerializedName("relationType")
    private String relationType;

    /**
     * Starts true, so a request built in code reports a change unless this is set otherwise.
     */
    @SerializedName("formIsChanged")
    private Boolean formIsChanged = Boolean.TRUE;
}

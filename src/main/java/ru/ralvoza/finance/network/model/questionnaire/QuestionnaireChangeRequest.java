/*
 * Mutable request body for questionnaire changes, holding a juridical status, a relation type, the
 * change parts and a formIsChanged flag, each bound to a JSON key by Gson. The setters let code
 * build a request field by field before it is serialized.
 */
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
     * Starts as TRUE in every new instance, including ones Gson creates through the implicit
     * no-argument constructor, and stays TRUE unless setFormIsChanged or the JSON replaces it.
     */
    @SerializedName("formIsChanged")
    private Boolean formIsChanged = Boolean.TRUE;

    public String getJuridicalStatus() {
        return juridicalStatus;
    }

    public void setJuridicalStatus(String juridicalStatus) {
        this.juridicalStatus = juridicalStatus;
    }

    public List<QuestionnaireChangeParts> getParts() {
        return parts;
    }

    public void setParts(List<QuestionnaireChangeParts> parts) {
        this.parts = parts;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public Boolean getFormIsChanged() {
        return formIsChanged;
    }

    public void setFormIsChanged(Boolean formIsChanged) {
        this.formIsChanged = formIsChanged;
    }
}

/*
 * Holds a client questionnaire as Gson reads it from JSON or writes it back, with each field bound
 * to the JSON key in its @SerializedName annotation. Nested objects such as addresses, phones,
 * bank details and documents map to their own questionnaire model classes. Yes/no answers and
 * numbers use wrapper types, so a key missing from the JSON leaves the field null instead of false
 * or zero. The class declares no constructor or setters, so Gson fills the private fields by
 * reflection and callers read a subset of them through getters. Equality is plain object identity.
 */
package ru.ralvoza.finance.network.model.questionnaire;

import java.util.ArrayList;
import java.util.List;

import com.google.gson.annotations.SerializedName;

public final class Questionnaire {

    @SerializedName("actualAddress")
    private QuestionnaireActualAddress actualAddress;

    @SerializedName("addressFactEqualsToAddressReg")
    private Boolean addressFactEqualsToAddressReg;

    @SerializedName("agreedInfoTransForeignTaxDep")
    private Boolean agreedInfoTransForeignTaxDep;

    @SerializedName("bankDetails")
    private QuestionnaireBankDetails bankDetails;

    @SerializedName("beneficiary")
    private Boolean beneficiary;

    /**
     * Kept as a raw Long; nothing in this class converts it to a date.
     */
    @SerializedName("birthDay")
    private Long birthDay;

    @SerializedName("branchId")
    private Long branchId;

    @SerializedName("business")
    private QuestionnaireBusiness business;

    @SerializedName("businessRelationshipTargets")
    private String businessRelationshipTargets;

    @SerializedName("businessRelationshipType")
    private String businessRelationshipType;

    /**
     * Declared as ArrayList rather than List, so Gson builds an ArrayList for the documents array
     * and getDocuments can return that concrete type.
     */
    @SerializedName("documents")
    private ArrayList<QuestionnaireDocument> documents;

    @SerializedName("email")
    private String email;

    @SerializedName("financialPosition")
    private String financialPosition;

    @SerializedName("financialPositionConfirmation")
    private Boolean financialPositionConfirmation;

    @SerializedName("firstFax")
    private QuestionnaireFirstFax firstFax;

    @SerializedName("foreignTaxPayer")
    private Boolean foreignTaxPayer;

    @SerializedName("fullName")
    private String fullName;

    @SerializedName("gender")
    private String gender;

    @SerializedName("grantsForeignRecipient")
    private Boolean grantsForeignRecipient;

    @SerializedName("grantsRecipient")
    private Boolean grantsRecipient;

    @SerializedName("home")
    private QuestionnaireHome home;

    @SerializedName("inn")
    private String inn;

    @SerializedName("juridicalStatus")
    private String juridicalStatus;

    @SerializedName("mailAddress")
    private QuestionnaireMailAddress mailAddress;

    @SerializedName("migrationCard")
    private QuestionnaireMigrationCard migrationCard;

    @SerializedName("mobile")
    private QuestionnaireMobile mobile;

    /**
     * Stays null, not an empty list, when the JSON has no moneySourceSet key.
     */
    @SerializedName("moneySourceSet")
    private List<String> moneySourceSet;

    @SerializedName("powerOfAttorney")
    private Boolean powerOfAttorney;

    @SerializedName("publicOfficial")
    private Boolean publicOfficial;

    @SerializedName("registrationAddress")
    private QuestionnaireRegistrationAddress registrationAddress;

    @SerializedName("relationType")
    private String relationType;

    @SerializedName("reputation")
    private String reputation;

    @SerializedName("rightToStayDocument")
    private QuestionnaireRightToStayDocument rightToStayDocument;

    /**
     * Uses the same QuestionnaireFirstFax type as firstFax, so both fax entries share one JSON
     * shape.
     */
    @SerializedName("secondFax")
    private QuestionnaireFirstFax secondFax;

    @SerializedName("shortName")
    private String shortName;

    @SerializedName("signDate")
    private Long signDate;

    /**
     * The Java field name differs from its JSON key; Gson reads and writes publicOfficialName, so
     * renaming this field does not change the wire format.
     */
    @SerializedName("publicOfficialName")
    private String snilpublicOfficialNames;

    @SerializedName("snils")
    private String snils;

    @SerializedName("specialEconomicMeasures")
    private Boolean specialEconomicMeasures;

    @SerializedName("stateContractPerformer")
    private Boolean stateContractPerformer;

    @SerializedName("usa")
    private QuestionnaireUsa usa;

    public QuestionnaireActualAddress getActualAddress() {
        return actualAddress;
    }

    public QuestionnaireRegistrationAddress getRegistrationAddress() {
        return registrationAddress;
    }

    public QuestionnaireMailAddress getMailAddress() {
        return mailAddress;
    }

    public QuestionnaireBusiness getBusiness() {
        return business;
    }

    /**
     * Returns the stored list itself, not a copy, so additions or removals by a caller change this
     * questionnaire too; null when the JSON had no documents key.
     */
    public ArrayList<QuestionnaireDocument> getDocuments() {
        return documents;
    }

    public String getEmail() {
        return email;
    }

    public String getFullName() {
        return fullName;
    }

    public QuestionnaireHome getHome() {
        return home;
    }

    public String getInn() {
        return inn;
    }

    public String getJuridicalStatus() {
        return juridicalStatus;
    }

    public QuestionnaireMigrationCard getMigrationCard() {
        return migrationCard;
    }

    public QuestionnaireMobile getMobile() {
        return mobile;
    }

    public String getRelationType() {
        return relationType;
    }

    public QuestionnaireRightToStayDocument getRightToStayDocument() {
        return rightToStayDocument;
    }

    public String getSnils() {
        return snils;
    }
}

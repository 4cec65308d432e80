/*
 * Holds a document template's bank, user and payment-purpose strings in private fields that Gson
 * maps by name, with value equality that treats null and an empty string as the same. equals first
 * requires the exact same class. It then compares all fourteen fields pairwise after mapping "" to
 * null, and hashCode folds the same fourteen fields in the same order. The fields have no
 * accessors, so the shown code reads them only in equals, hashCode and toString.
 */
package ru.ralvoza.finance.network.model

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance built with no arguments equals one whose fields
 * are all empty strings.
 */
class DocumentTemplateInfo(
    @SerializedName("bankIdentifier") private var bankIdentifier: String? = null,
    @SerializedName("bankName") private var bankName: String? = null,
    @SerializedName("bankCity") private var bankCity: String? = null,
    @SerializedName("bankCorrespondentAccount") private var bankCorrespondentAccount: String? = null,
    @SerializedName("userSettlementAccount") private var userSettlementAccount: String? = null,
    @SerializedName("userName") private var userName: String? = null,
    @SerializedName("userTaxAccount") private var userTaxAccount: String? = null,
    @SerializedName("userAddress") private var userAddress: String? = null,
    @SerializedName("userPersonalAccount") private var userPersonalAccount: String? = null,
    @SerializedName("userCardNumber") private var userCardNumber: String? = null,
    @SerializedName("purposeOfPayment") private var purposeOfPayment: String? = null,
    @SerializedName("bankSwiftNumber") private var bankSwiftNumber: String? = null,
    @SerializedName("correspondentBankName") private var correspondentBankName: String? = null,
    @SerializedName("correspondentBankSwiftNumber") private var correspondentBankSwiftNumber: String? = null
) {
    // Empty strings of either instance count as null
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit, which skips the field checks below for the same instance.
        if (this === other) return true
        // An exact class match is required. When other is null, its javaClass is null, so the
        // check returns false here without touching any field.
        if (DocumentTemplateInfo::class.java != other?.javaClass) return false
        // The smart cast is justified by the class check above, and it lets the private fields of
        // other be read directly, since they belong to the same class.
        other as DocumentTemplateInfo
        // On both sides "" becomes null before comparing, so a "" on one side matches either
        // null or "" on the other, in either direction.
        if (bankIdentifier.takeUnless { it == "" } != other.bankIdentifier.takeUnless { it == "" }) return false
        if (bankName.takeUnless { it == "" } != other.bankName.takeUnless { it == "" }) return false
        if (bankCity.takeUnless { it == "" } != other.bankCity.takeUnless { it == "" }) return false
        if (bankCorrespondentAccount.takeUnless { it == "" } != other.bankCorrespondentAccount.takeUnless { it == "" }) return false
        if (userSettlementAccount.takeUnless { it == "" } != other.userSettlementAccount.takeUnless { it == "" }) return false
        if (userName.takeUnless { it == "" } != other.userName.takeUnless { it == "" }) return false
        if (userTaxAccount.takeUnless { it == "" } != other.userTaxAccount.takeUnless { it == "" }) return false
        if (userAddress.takeUnless { it == "" } != other.userAddress.takeUnless { it == "" }) return false
        if (userPersonalAccount.takeUnless { it == "" } != other.userPersonalAccount.takeUnless { it == "" }) return false
        if (userCardNumber.takeUnless { it == "" } != other.userCardNumber.takeUnless { it == "" }) return false
        if (purposeOfPayment.takeUnless { it == "" } != other.purposeOfPayment.takeUnless { it == "" }) return false
        if (bankSwiftNumber.takeUnless { it == "" } != other.bankSwiftNumber.takeUnless { it == "" }) return false
        if (correspondentBankName.takeUnless { it == "" } != other.correspondentBankName.takeUnless { it == "" }) return false
        if (correspondentBankSwiftNumber.takeUnless { it == "" } != other.correspondentBankSwiftNumber.takeUnless { it == "" }) return false
        // Reaching this line means all fourteen fields matched under the empty-equals-null rule.
        return true
    }

    /**
     * Prints the raw stored values without the empty-to-null mapping, so two equal instances can
     * print differently: bankName=null for one and an empty bankName= for the other.
     */
    override fun toString(): String =
        "DocumentTemplateInfo(bankIdentifier=$bankIdentifier, bankName=$bankName, bankCity=$bankCity, " +
            "bankCorrespondentAccount=$bankCorrespondentAccount, userSettlementAccount=$userSettlementAccount, " +
            "userName=$userName, userTaxAccount=$userTaxAccount, userAddress=$userAddress, " +
            "userPersonalAccount=$userPersonalAccount, userCardNumber=$userCardNumber, " +
            "purposeOfPayment=$purposeOfPayment, bankSwiftNumber=$bankSwiftNumber, " +
            "correspondentBankName=$correspondentBankName, " +
            "correspondentBankSwiftNumber=$correspondentBankSwiftNumber)"

    /**
     * Hashes the raw fields without mapping "" to null, yet stays consistent with equals.
     * String.hashCode of "" is 0, the same value the ?: 0 fallback gives for null.
     */
    override fun hashCode(): Int {
        var result = bankIdentifier?.hashCode() ?: 0
        // Each step multiplies by 31 and adds the next field's hash, and Int overflow wraps with
        // no exception. For example, with bankIdentifier="" and bankName=null the result is 0 and
        // then 31*0+0 = 0, the same as with both fields null.
        result = 31 * result + (bankName?.hashCode() ?: 0)
        result = 31 * result + (bankCity?.hashCode() ?: 0)
        result = 31 * result + (bankCorrespondentAccount?.hashCode() ?: 0)
        result = 31 * result + (userSettlementAccount?.hashCode() ?: 0)
        result = 31 * result + (userName?.hashCode() ?: 0)
        result = 31 * result + (userTaxAccount?.hashCode() ?: 0)
        result = 31 * result + (userAddress?.hashCode() ?: 0)
        result = 31 * result + (userPersonalAccount?.hashCode() ?: 0)
        result = 31 * result + (userCardNumber?.hashCode() ?: 0)
        result = 31 * result + (purposeOfPayment?.hashCode() ?: 0)
        result = 31 * result + (bankSwiftNumber?.hashCode() ?: 0)
        result = 31 * result + (correspondentBankName?.hashCode() ?: 0)
        result = 31 * result + (correspondentBankSwiftNumber?.hashCode() ?: 0)
        return result
    }
}

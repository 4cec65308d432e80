/*
 * Holds the company's contact details: an address with its description, a location, two trading
 * phones, and a support phone and email. Every field is final and set once through the
 * constructor, which rejects nulls. Gson maps each field to the JSON key in its @SerializedName.
 * Only the chat trading phone and the support phone have getters, but equals, hashCode and
 * toString cover all seven fields, so a difference in any field changes equality.
 */
package ru.ralvoza.finance.network.chat;

import unnamed.HashUtils;
import kotlin.jvm.internal.Intrinsics;
import unnamed.PrimitiveConcat;
import com.google.gson.annotations.SerializedName;

public final class ContactsEntity {
    @SerializedName("address")
    private final String address;
    @SerializedName("locationDescription")
    private final String locationDescription;
    @SerializedName("location")
    private final ContactsLocationEntity location;
    @SerializedName("voiceTradingPhone")
    private final String voiceTradingPhone;
    @SerializedName("chatTradingPhone")
    private final String chatTradingPhone;
    @SerializedName("supportPhone")
    private final String supportPhone;
    @SerializedName("supportEmail")
    private final String supportEmail;

    /**
     * All seven arguments are required. Each check runs before any field is assigned, so a null in
     * any position throws and no partly built object is returned.
     */
    public ContactsEntity(String address, String locationDescription, ContactsLocationEntity location, String voiceTradingPhone, String chatTradingPhone, String supportPhone, String supportEmail) {
        Intrinsics.checkNotNullParameter(address, "address");
        Intrinsics.checkNotNullParameter(locationDescription, "locationDescription");
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(voiceTradingPhone, "voiceTradingPhone");
        Intrinsics.checkNotNullParameter(chatTradingPhone, "chatTradingPhone");
        Intrinsics.checkNotNullParameter(supportPhone, "supportPhone");
        Intrinsics.checkNotNullParameter(supportEmail, "supportEmail");
        this.address = address;
        this.locationDescription = locationDescription;
        this.location = location;
        this.voiceTradingPhone = voiceTradingPhone;
        this.chatTradingPhone = chatTradingPhone;
        this.supportPhone = supportPhone;
        this.supportEmail = supportEmail;
    }

    public final String getChatTradingPhone() {
        return this.chatTradingPhone;
    }

    public final String getSupportPhone() {
        return this.supportPhone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactsEntity)) {
            return false;
        }
        ContactsEntity contactsEntity = (ContactsEntity) obj;
        // Fields are compared in declaration order with the null-tolerant Intrinsics.areEqual, and
        // the first mismatch returns false. Location compares through
        // ContactsLocationEntity.equals, so its point and its map list take part too.
        if (!Intrinsics.areEqual(this.address, contactsEntity.address)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.locationDescription, contactsEntity.locationDescription)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.location, contactsEntity.location)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.voiceTradingPhone, contactsEntity.voiceTradingPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.chatTradingPhone, contactsEntity.chatTradingPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportPhone, contactsEntity.supportPhone)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.supportEmail, contactsEntity.supportEmail)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Every field that equals compares feeds the hash. The expression starts from
        // address.hashCode() * 31 and folds in locationDescription, location, voiceTradingPhone,
        // chatTradingPhone and supportPhone through HashUtils.hashCombine with 31, then adds
        // supportEmail's hash last. A new field must be added to both equals and this method to
        // keep them consistent.
        return this.supportEmail.hashCode() + HashUtils.hashCombine(this.supportPhone, HashUtils.hashCombine(this.chatTradingPhone, HashUtils.hashCombine(this.voiceTradingPhone, (this.location.hashCode() + HashUtils.hashCombine(this.locationDescription, this.address.hashCode() * 31, 31)) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        String address = this.address;
        String locationDescription = this.locationDescription;
        ContactsLocationEntity location = this.location;
        String voiceTradingPhone = this.voiceTradingPhone;
        String chatTradingPhone = this.chatTradingPhone;
        String supportPhone = this.supportPhone;
        String supportEmail = this.supportEmail;
        // The text is assembled in field order through builder helpers and direct appends.
        // Location is appended as an object, so its own toString, including the point and the
        // maps, appears inline.
        StringBuilder builder = PrimitiveConcat.newBuilderFiveStrings("ContactsEntity(address=", address, ", locationDescription=", locationDescription, ", location=");
        builder.append(location);
        builder.append(", voiceTradingPhone=");
        builder.append(voiceTradingPhone);
        builder.append(", chatTradingPhone=");
        PrimitiveConcat.appendFourStrings(builder, chatTradingPhone, ", supportPhone=", supportPhone, ", supportEmail=");
        return HashUtils.finishString(builder, supportEmail, ")");
    }
}

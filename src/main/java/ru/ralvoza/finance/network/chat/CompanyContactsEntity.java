/*
 * Wraps the contacts block of a JSON payload as an immutable value with value equality. Gson reads
 * and writes it through the "contacts" key. Equality and hashing delegate wholly to the one
 * ContactsEntity, so two wrappers match exactly when their contacts do.
 */
package ru.ralvoza.finance.network.chat;

import kotlin.jvm.internal.Intrinsics;
import com.google.gson.annotations.SerializedName;

public final class CompanyContactsEntity {
    @SerializedName("contacts")
    private final ContactsEntity contacts;

    public CompanyContactsEntity(ContactsEntity contacts) {
        // A null argument fails here with an exception naming the parameter, so the constructor
        // never stores a null contacts value.
        Intrinsics.checkNotNullParameter(contacts, "contacts");
        this.contacts = contacts;
    }

    public final ContactsEntity getContacts() {
        return this.contacts;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompanyContactsEntity)) {
            return false;
        }
        CompanyContactsEntity companyContactsEntity = (CompanyContactsEntity) o;
        if (!Intrinsics.areEqual(this.contacts, companyContactsEntity.contacts)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.contacts.hashCode();
    }

    @Override
    public final String toString() {
        ContactsEntity contactsEntity = this.contacts;
        return "CompanyContactsEntity(contacts=" + contactsEntity + ")";
    }
}

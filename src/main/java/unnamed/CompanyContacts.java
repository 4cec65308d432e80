package unnamed;

import com.google.gson.annotations.SerializedName;

/** The broker's contacts the Support tab shows (GET company/contacts). */
public class CompanyContacts {
    @SerializedName("contact")
    private CompanyContact contact;

    public CompanyContacts(CompanyContact contact) {
        this.contact = contact;
    }

    public CompanyContact contact() {
        return contact;
    }
}

/*
 * Holds a bank's city, correspondent account and name as parsed from JSON; only getters are
 * offered, and no member of the class assigns the fields.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class BankRequisitesResponse {
    @SerializedName("city")
    private String city;
    @SerializedName("corrAccount")
    private String corrAccount;
    @SerializedName("name")
    private String name;

    public String getCity() { return city; }

    public String getCorrAccount() { return corrAccount; }

    public String getName() { return name; }
}

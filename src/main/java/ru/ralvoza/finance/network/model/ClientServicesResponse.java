/*
 * Holds the list of ClientService entries read from the JSON key "services".
 */
package ru.ralvoza.finance.network.model;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import com.google.gson.annotations.SerializedName;

public final class ClientServicesResponse {
    @SerializedName("services")
    private final ArrayList<ClientService> listServices;

    public ClientServicesResponse() {
        // Mask 1 replaces the list with null, so the no-argument constructor leaves the list null,
        // not empty.
        this(null, 1, null);
    }

    public ClientServicesResponse(ArrayList<ClientService> listServices) {
        this.listServices = listServices;
    }

    // Bit 1 of mask replaces the list with null.
    public ClientServicesResponse(ArrayList list, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : list);
    }
}

/*
 * Describes one ability entry from JSON: its type, its value, and a permissions list whose
 * elements Gson reads as plain Object.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import unnamed.AbilityType;
import unnamed.AbilityValue;
import com.google.gson.annotations.SerializedName;

public final class AccountsAbility {
    @SerializedName(value="type")
    private AbilityType type;
    @SerializedName(value="value")
    private AbilityValue value;
    @SerializedName(value="permissions")
    private List<Object> permissions;
}

/*
 * Holds the ability entries under "result", starting as an empty list when the key is absent.
 */
package ru.ralvoza.finance.network.model;

import java.util.List;

import kotlin.collections.EmptyList;
import com.google.gson.annotations.SerializedName;

public final class AccountsAbilityResponse {
    @SerializedName(value="result")
    private List<AccountsAbility> result = EmptyList.INSTANCE;
}

package ru.ralvoza.finance.network.model;

import java.util.List;

import unnamed.AbilityType;
import unnamed.AbilityValue;
import unnamed.tn0;

public final class AccountsAbility {
    @tn0(value="type")
    private AbilityType type;
    @tn0(value="value")
    private AbilityValue value;
    /**
     * Permissions are held as plain Objects, so each element needs a cast.
     */
    @tn0(value="permissions")
    private List<Object> permissions;
}

package ru.ralvoza.finance.network.model;

import java.util.List;

import unnamed.Rv;
import unnamed.tn0;

public final class AccountsAbilityResponse {
    /**
     * result starts as Rv.INSTANCE rather than null when it is never assigned.
     */
    @tn0(value="result")
    private List<AccountsAbility> result = Rv.INSTANCE;
}

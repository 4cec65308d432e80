/*
 * Immutable Gson model for one account's change options: a nullable id, type, system id,
 * availability flag and reason, plus the set of tariff codes from "tariffs". Only the set is
 * required to be non-null. The no-arg and mask constructors fill defaults, so missing keys leave
 * the objects null and the set empty.
 */
package ru.ralvoza.finance.network.model.tariffs.account_tariff_change;

import java.util.Set;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.collections.EmptySet;
import com.google.gson.annotations.SerializedName;

public final class TariffChangeAccounts {
    @SerializedName("cpId")
    private final Long cpId;
    @SerializedName("accountType")
    private final String accountType;
    @SerializedName("accountSystemId")
    private final Long accountSystemId;
    @SerializedName("available")
    private final Boolean available;
    @SerializedName("reason")
    private final String reason;
    /**
     * Held as a Set, so duplicate codes in the payload collapse into one entry.
     */
    @SerializedName("tariffs")
    private final Set<String> tariffs;

    public TariffChangeAccounts() {
        // Mask 63 sets all six bits: five null objects and the shared empty set for tariffs.
        this(null, null, null, null, null, null, 63, null);
    }

    public TariffChangeAccounts(Long cpId, String accountType, Long accountSystemId, Boolean available, String reason, Set<String> tariffs) {
        // Only tariffs is checked. The other five arguments may be null.
        Intrinsics.checkNotNullParameter(tariffs, "tariffs");
        this.cpId = cpId;
        this.accountType = accountType;
        this.accountSystemId = accountSystemId;
        this.available = available;
        this.reason = reason;
        this.tariffs = tariffs;
    }

    /**
     * Bits 1 through 16 null out the matching object arguments, and bit 32 swaps in the empty set.
     * For example, mask 40 (8|32) makes available null and tariffs empty.
     */
    public TariffChangeAccounts(Long cpId, String accountType, Long accountSystemId, Boolean available, String reason, Set tariffs, int mask, DefaultConstructorMarker defaultArgsMarker) {
        this((mask & 1) != 0 ? null : cpId, (mask & 2) != 0 ? null : accountType, (mask & 4) != 0 ? null : accountSystemId, (mask & 8) != 0 ? null : available, (mask & 16) != 0 ? null : reason, (mask & 32) != 0 ? EmptySet.INSTANCE : tariffs);
    }
}

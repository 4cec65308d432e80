/*
 * Describes one client service by id, name and comment, as parsed from JSON, with value equality
 * over all three fields, where null equals only null. The hash and equality use the same fields,
 * so equal services share a hash.
 */
package ru.ralvoza.finance.network.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import unnamed.HashUtils;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ClientService {
    @SerializedName("comment")
    private final String comment;
    @SerializedName("id")
    private final Long id;
    @SerializedName("name")
    private final String name;

    public ClientService() {
        // Mask 7 sets bits 1, 2 and 4, so every field is null.
        this(null, null, null, 7, null);
    }

    public ClientService(Long id, String name, String comment) {
        this.id = id;
        this.name = name;
        this.comment = comment;
    }

    // Each set bit in mask replaces the matching argument with null.
    public ClientService(Long id, String name, String comment, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : comment);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Appends the id and name itself, then hands the builder, the comment and the closing
        // parenthesis to HashUtils.appendAndBuild.
        return HashUtils.appendAndBuild(new StringBuilder("ClientService(id=").append(this.id).append(", name=").append(this.name).append(", comment="),
                this.comment, ")");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ClientService)) {
            return false;
        }
        ClientService clientService = (ClientService) obj;
        if (!Intrinsics.areEqual(this.id, clientService.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, clientService.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.comment, clientService.comment)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        Long id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String name = this.name;
        // Each step multiplies by 31 before adding the next field; for id 2 with a null name and
        // comment: 2 * 31 = 62, then 62 * 31 = 1922, plus 0 gives 1922.
        int hashCode2 = (hashCode + (name == null ? 0 : name.hashCode())) * 31;
        String comment = this.comment;
        return hashCode2 + (comment != null ? comment.hashCode() : 0);
    }
}

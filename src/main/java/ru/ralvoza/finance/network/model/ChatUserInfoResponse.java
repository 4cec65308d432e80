/*
 * Holds the chat user profile returned as JSON: chat switches, contact strings, identity fields,
 * and a hash with its expiry. Every field is private and reached only through getters, so the
 * values arrive by deserialization. The keys are camelCase, unlike the snake_case keys that
 * ChatUserInfoRequest sends for its profile fields.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public final class ChatUserInfoResponse {
    /**
     * These are primitive booleans, so an absent key leaves them false rather than null.
     */
    @SerializedName("chatEnabled")
    private boolean chatEnabled;
    @SerializedName("chatOnline")
    private boolean chatOnline;
    @SerializedName("comment")
    private String comment;
    @SerializedName("companyPhone")
    private String companyPhone;
    @SerializedName("departmentId")
    private String departmentId;
    @SerializedName("displayName")
    private String displayName;
    @SerializedName("email")
    private String email;
    /**
     * A boxed Long, so a missing expiry stays null, and callers of getExpires must check it before
     * unboxing.
     */
    @SerializedName("expires")
    private Long expires;
    @SerializedName("hash")
    private String hash;
    @SerializedName("id")
    private String id;
    @SerializedName("info")
    private String info;
    @SerializedName("login")
    private String login;
    @SerializedName("phone")
    private String phone;
    @SerializedName("profileUrl")
    private String profileUrl;
    @SerializedName("workingHours")
    private String workingHours;
    @SerializedName("avatarUrl")
    private String avatarUrl;

    public final boolean getChatEnabled() {
        return this.chatEnabled;
    }

    public final String getComment() {
        return this.comment;
    }

    public final String getCompanyPhone() {
        return this.companyPhone;
    }

    public final String getDepartmentId() {
        return this.departmentId;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getEmail() {
        return this.email;
    }

    public final Long getExpires() {
        return this.expires;
    }

    public final String getHash() {
        return this.hash;
    }

    public final String getId() {
        return this.id;
    }

    public final String getInfo() {
        return this.info;
    }

    public final String getLogin() {
        return this.login;
    }

    public final String getPhone() {
        return this.phone;
    }

    public final String getProfileUrl() {
        return this.profileUrl;
    }
}

package ru.ralvoza.finance.network.model;

import unnamed.JsonKey;

/**
 * Keys here are camelCase (displayName, profileUrl, avatarUrl), unlike the snake_case keys of
 * ChatUserInfoRequest.Fields, so the two classes do not map the same JSON.
 */
public final class ChatUserInfoResponse {
    /**
     * Primitive boolean, so a value that is never set reads false.
     */
    @JsonKey("chatEnabled")
    private boolean chatEnabled;
    @JsonKey("chatOnline")
    private boolean chatOnline;
    @JsonKey("comment")
    private String comment;
    @JsonKey("companyPhone")
    private String companyPhone;
    @JsonKey("departmentId")
    private String departmentId;
    @JsonKey("displayName")
    private String displayName;
    @JsonKey("email")
    private String email;
    /**
     * Boxed Long, so an expiry that is never set stays null rather than 0.
     */
    @JsonKey("expires")
    private Long expires;
    @JsonKey("hash")
    private String hash;
    @JsonKey("id")
    private String id;
    @JsonKey("info")
    private String info;
    @JsonKey("login")
    private String login;
    @JsonKey("phone")
    private String phone;
    @JsonKey("profileUrl")
    private String profileUrl;
    @JsonKey("workingHours")
    private String workingHours;
    @JsonKey("avatarUrl")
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

package ru.ralvoza.finance.network.model;

import unnamed.JsonKey;

public class ChatUserInfoRequest {
    @JsonKey("fields")
    public Fields fields;
    @JsonKey("hash")
    public String hash;
    @JsonKey("expires")
    public Long expires;

    /**
     * A non-static inner class, so each Fields instance keeps a reference to its enclosing
     * request. It sits nested under the JSON key fields.
     */
    public class Fields {
        @JsonKey("avatar_url")
        public String avatarUrl;
        @JsonKey("comment")
        public String comment;
        @JsonKey("display_name")
        public String displayName;
        @JsonKey("email")
        public String email;
        @JsonKey("id")
        public String id;
        @JsonKey("info")
        public String info;
        @JsonKey("login")
        public String login;
        @JsonKey("phone")
        public String phone;
        @JsonKey("profile_url")
        public String profileUrl;

        /**
         * Eight String parameters in an order unlike the field declarations, so a swapped pair
         * compiles silently.
         */
        public Fields(String id, String info, String login, String displayName, String phone, String profileUrl, String comment, String email) {
            this.id = id;
            this.info = info;
            this.login = login;
            this.displayName = displayName;
            this.phone = phone;
            this.profileUrl = profileUrl;
            this.comment = comment;
            this.email = email;
        }
    }

    /**
     * expires is a boxed Long and may be null.
     */
    public ChatUserInfoRequest(String id, String info, String login, String displayName, String phone, String profileUrl, String comment, String email, Long expires, String hash) {
        this.fields = new Fields(id, info, login, displayName, phone, profileUrl, comment, email);
        this.hash = hash;
        this.expires = expires;
    }
}

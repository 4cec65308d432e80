/*
 * Builds a JSON request that nests user profile strings under "fields", next to a hash and an
 * expiry time. The outer constructor takes all values flat and packs the first eight into a new
 * Fields object in the same order.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;

public class ChatUserInfoRequest {
    @SerializedName("fields")
    public Fields fields;
    @SerializedName("hash")
    public String hash;
    @SerializedName("expires")
    public Long expires;

    /**
     * This class is not static, so each Fields instance is tied to an enclosing request and is
     * created from inside the request constructor.
     */
    public class Fields {
        @SerializedName("avatar_url")
        public String avatarUrl;
        @SerializedName("comment")
        public String comment;
        @SerializedName("display_name")
        public String displayName;
        @SerializedName("email")
        public String email;
        @SerializedName("id")
        public String id;
        @SerializedName("info")
        public String info;
        @SerializedName("login")
        public String login;
        @SerializedName("phone")
        public String phone;
        @SerializedName("profile_url")
        public String profileUrl;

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

    public ChatUserInfoRequest(String id, String info, String login, String displayName, String phone, String profileUrl, String comment, String email, Long expires, String hash) {
        // avatarUrl is not among the parameters, so it stays null here.
        this.fields = new Fields(id, info, login, displayName, phone, profileUrl, comment, email);
        this.hash = hash;
        this.expires = expires;
    }
}

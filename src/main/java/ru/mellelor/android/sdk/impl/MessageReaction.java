/*
 * Message reactions; Gson reads and writes them as like or dislike, and value keeps that same
 * string.
 */
package ru.mellelor.android.sdk.impl;

import com.google.gson.annotations.SerializedName;

public enum MessageReaction {
    @SerializedName("dislike")
    DISLIKE("dislike"),
    @SerializedName("like")
    LIKE("like");

    String value;

    MessageReaction(String value) {
        this.value = value;
    }
}

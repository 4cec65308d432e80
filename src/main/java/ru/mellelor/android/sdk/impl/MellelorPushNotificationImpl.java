/*
 * Push notification payload whose fields Gson fills from the JSON keys event, type,
 * unread_by_visitor_msg_cnt, location and params; the class itself has no methods.
 */
package ru.mellelor.android.sdk.impl;

import java.util.List;

import ru.mellelor.android.sdk.MellelorPushNotification;

import com.google.gson.annotations.SerializedName;

public class MellelorPushNotificationImpl {
    @SerializedName("event")
    private String event;
    @SerializedName("type")
    private MellelorPushNotification.NotificationType type;
    @SerializedName("unread_by_visitor_msg_cnt")
    private int unreadByVisitorMessageCount;
    @SerializedName("location")
    private String location;
    @SerializedName("params")
    private List<String> params;
}

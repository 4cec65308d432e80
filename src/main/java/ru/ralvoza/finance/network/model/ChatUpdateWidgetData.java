package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;
import unnamed.RuntimeChecks;

public final class ChatUpdateWidgetData {
    @SerializedName("id")
    private final int id;
    @SerializedName("instance_id")
    private final String instanceId;
    @SerializedName("msg_id")
    private final String msgId;
    @SerializedName("status")
    private final String status;

    /**
     * The argument order (id, status, msgId, instanceId) differs from the field order. The three
     * strings share a type, so a swap compiles unnoticed.
     */
    public ChatUpdateWidgetData(int id, String status, String msgId, String instanceId) {
        RuntimeChecks.checkParameter("status", status);
        RuntimeChecks.checkParameter("msgId", msgId);
        RuntimeChecks.checkParameter("instanceId", instanceId);
        this.id = id;
        this.status = status;
        this.msgId = msgId;
        this.instanceId = instanceId;
    }
}

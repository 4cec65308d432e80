package ru.ralvoza.finance.network.model;

import unnamed.JsonKey;
import unnamed.RuntimeChecks;

public final class ChatUpdateWidgetData {
    @JsonKey("id")
    private final int id;
    @JsonKey("instance_id")
    private final String instanceId;
    @JsonKey("msg_id")
    private final String msgId;
    @JsonKey("status")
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

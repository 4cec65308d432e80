/*
 * Carries a widget's numeric id with its status, message id and instance id for JSON. The
 * constructor throws if any of the three strings is null. Its parameter order, with status before
 * msgId and instanceId, differs from the field order.
 */
package ru.ralvoza.finance.network.model;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class ChatUpdateWidgetData {
    @SerializedName("id")
    private final int id;
    @SerializedName("instance_id")
    private final String instanceId;
    @SerializedName("msg_id")
    private final String msgId;
    @SerializedName("status")
    private final String status;

    public ChatUpdateWidgetData(int id, String status, String msgId, String instanceId) {
        Intrinsics.checkNotNullParameter(status, "status");
        Intrinsics.checkNotNullParameter(msgId, "msgId");
        Intrinsics.checkNotNullParameter(instanceId, "instanceId");
        this.id = id;
        this.status = status;
        this.msgId = msgId;
        this.instanceId = instanceId;
    }
}

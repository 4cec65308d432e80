/*
 * Immutable value object for one log request: two timestamps, client info, a numeric and a named
 * log source, the event list and a QoS tier. equals, hashCode and toString all read the same seven
 * fields, so requests with equal fields match as map keys and print the same text. Every reference
 * field may be null and is handled null-safely.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends LogRequestBase {
    public final long requestTimeMs;
    public final long requestUptimeMs;
    public final ClientInfo clientInfo;
    public final Integer logSource;
    public final String logSourceName;
    public final List logEvents;
    public final QosTier qosTier;

    /**
     * The events list is stored as given, not copied, so later edits to it change equals and
     * hashCode.
     */
    public LogRequest(long time, long uptime, ClientInfoValue client, Integer sourceId, String sourceName, ArrayList events, QosTier tier) {
        requestTimeMs = time;
        requestUptimeMs = uptime;
        clientInfo = client;
        logSource = sourceId;
        logSourceName = sourceName;
        logEvents = events;
        qosTier = tier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The two longs are checked first, then each reference field in declaration order,
        // returning false at the first mismatch. Two nulls count as equal; a null and a non-null
        // do not.
        if (obj instanceof LogRequestBase) {
            LogRequestBase other = (LogRequestBase) obj;
            if (requestTimeMs == ((LogRequest) other).requestTimeMs) {
                LogRequest o = (LogRequest) other;
                if (requestUptimeMs == o.requestUptimeMs) {
                    ClientInfo objClientInfo = o.clientInfo;
                    ClientInfo myClientInfo = clientInfo;
                    if (myClientInfo == null) {
                        if (objClientInfo != null) {
                            return false;
                        }
                    } else if (!myClientInfo.equals(objClientInfo)) {
                        return false;
                    }
                    Integer objLogSource = o.logSource;
                    Integer myLogSource = logSource;
                    if (myLogSource == null) {
                        if (objLogSource != null) {
                            return false;
                        }
                    } else if (!myLogSource.equals(objLogSource)) {
                        return false;
                    }
                    String objLogSourceName = o.logSourceName;
                    String myLogSourceName = logSourceName;
                    if (myLogSourceName == null) {
                        if (objLogSourceName != null) {
                            return false;
                        }
                    } else if (!myLogSourceName.equals(objLogSourceName)) {
                        return false;
                    }
                    List objLogEvents = o.logEvents;
                    List myLogEvents = logEvents;
                    if (myLogEvents == null) {
                        if (objLogEvents != null) {
                            return false;
                        }
                    } else if (!myLogEvents.equals(objLogEvents)) {
                        return false;
                    }
                    QosTier objQosTier = o.qosTier;
                    QosTier myQosTier = qosTier;
                    if (myQosTier == null) {
                        if (objQosTier != null) {
                            return false;
                        }
                    } else if (!myQosTier.equals(objQosTier)) {
                        return false;
                    }
                    return true;
                }
                return false;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long time = this.requestTimeMs;
        long uptime = this.requestUptimeMs;
        ClientInfo c = this.clientInfo;
        // Each long is folded into 32 bits by xoring its halves; for example, 4294967298 (2^32 +
        // 2) gives 1 ^ 2 = 3. Every field is then mixed in, in the same order equals checks them,
        // by xor and multiplication by 1000003. The products wrap in int arithmetic, and a null
        // field contributes 0.
        int h = ((((int) (time ^ time >>> 32) ^ 1000003) * 1000003 ^ (int) (uptime >>> 32 ^ uptime)) * 1000003
                ^ (c == null ? 0 : c.hashCode())) * 1000003;
        Integer val = this.logSource;
        h = (h ^ (val == null ? 0 : val.hashCode())) * 1000003;
        String str = this.logSourceName;
        h = (h ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List events = this.logEvents;
        h = (h ^ (events == null ? 0 : events.hashCode())) * 1000003;
        QosTier tier = this.qosTier;
        return h ^ (tier == null ? 0 : tier.hashCode());
    }

    @Override
    public final String toString() {
        // Every field is listed, including nulls, which string concatenation prints as "null".
        String str = "LogRequest{requestTimeMs=" + requestTimeMs +
                ", requestUptimeMs=" + requestUptimeMs +
                ", clientInfo=" + clientInfo +
                ", logSource=" + logSource +
                ", logSourceName=" + logSourceName +
                ", logEvents=" + logEvents +
                ", qosTier=" + qosTier + "}";
        return str;
    }
}

package unnamed;

/**
 * A push payload LoginActivity reads from its launch extras: an assignment push (PushDataResponse),
 * a chat message (PushChatDataResponse), a trading chat message (PushTradingChatDataResponse) or a
 * dynamic-form action (PushDynFormDataResponse). The activity tells them apart by type.
 */
public interface PushResponse {
}

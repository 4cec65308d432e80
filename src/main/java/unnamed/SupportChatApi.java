package unnamed;

import okhttp3.ResponseBody;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

public interface SupportChatApi {

    @HttpGet("api/chat/trading/user/info")
    Observable3<ChatUserInfoResponse> getTradingUserInfo(
        @HeaderValue("Authorization") String imToken,
        @HeaderValue("Device-Id") String deviceId
    );

    @HttpGet("api/chat/support/user/info")
    Observable3<ChatUserInfoResponse> getSupportUserInfo(
        @HeaderValue("Authorization") String imToken,
        @HeaderValue("Device-Id") String deviceId
    );

    @HttpGet("https://chat.example/l/v/m/download/{id}/{name}")
    Observable3<ResponseBody> fileDownload(@UrlPath("id") String id, @UrlPath("name") String name);
}

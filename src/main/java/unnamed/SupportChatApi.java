/*
 * Retrofit interface for the chat backend. It has two user-info lookups, trading and support, each
 * sending an Authorization token and Device-Id header. A third call downloads an attachment by id
 * and name.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;

import ru.ralvoza.finance.network.model.ChatUserInfoResponse;

public interface SupportChatApi {

    @GET("api/chat/trading/user/info")
    Observable<ChatUserInfoResponse> getTradingUserInfo(
        @Header("Authorization") String imToken,
        @Header("Device-Id") String deviceId
    );

    @GET("api/chat/support/user/info")
    Observable<ChatUserInfoResponse> getSupportUserInfo(
        @Header("Authorization") String imToken,
        @Header("Device-Id") String deviceId
    );

    @GET("https://chat.example/l/v/m/download/{id}/{name}")
    Observable<ResponseBody> fileDownload(@Path("id") String id, @Path("name") String name);
}

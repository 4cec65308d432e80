/*
 * A Retrofit interface whose five calls all send the chat token in the atonlinetoken header and
 * return the reply as an Observable. sendMessage and sendFile post to the same send endpoint and
 * differ only in the body type.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.Url;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageFile;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageFileResponse;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageReceiveResult;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessageSendRequest;

/**
 * Action side of the broker desk's chat (PsmChatConfig.actionUrl): send, upload, read marks and widget answers.
 * sendFields posts a widget's chosen fields to the callback URL the widget item carries.
 */
public interface ActionApi {
    /**
     * The path is relative to the Retrofit base URL, and channelId is sent as a query parameter.
     */
    @POST("action/com.aton.psm.clientschat.ClientChatMessage/send")
    Observable<MessageReceiveResult> sendMessage(@Header("atonlinetoken") String accessToken, @Query("channelId") String channelId,
            @Body MessageSendRequest request);

    @POST("action/com.aton.psm.clientschat.ClientChatMessage/send")
    Observable<MessageReceiveResult> sendFile(@Header("atonlinetoken") String accessToken, @Query("channelId") String channelId,
            @Body MessageFile file);

    @Multipart
    @POST("file/upload")
    Observable<MessageFileResponse> uploadFile(@Header("atonlinetoken") String accessToken, @Part MultipartBody.Part file);

    /**
     * Sends no body and returns the raw ResponseBody without decoding it.
     */
    @POST("action/com.aton.psm.clientschat.ClientChatSeen/seen")
    Observable<ResponseBody> markSeen(@Header("atonlinetoken") String accessToken, @Query("channelId") String channelId);

    @POST
    Observable<ResponseBody> sendFields(@Header("atonlinetoken") String accessToken, @Url String callbackUrl,
            @Body Map<String, Object> items);
}

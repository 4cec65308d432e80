/*
 * Retrofit declarations of three GET calls on the chat server, each sending the access token in
 * the atonlinetoken header, with results delivered as RxJava Observables.
 */
package unnamed;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Path;
import retrofit2.http.Query;
import ru.ralvoza.finance.feature.chat.psm_chat_sdk.model.MessagesHistoryResponse;

/**
 * History side of the broker desk's chat (PsmChatConfig.historyUrl). The filter and sort arguments are the JSON
 * expressions ChannelController builds (["channelId","=","c1"], [{"selector":"timestamp","desc":true}]).
 */
public interface HistoryApi {
    /**
     * Pages through messages: skip rows are passed over and at most take are returned, both sent
     * as query parameters.
     */
    @GET("query/com.aton.psm.clientschat.ClientChatMessage")
    Observable<MessagesHistoryResponse> getMessages(@Header("atonlinetoken") String accessToken, @Query("filter") String filter,
            @Query("skip") long skip, @Query("take") int take, @Query("requireTotalCount") boolean requireTotalCount,
            @Query("sort") String sort);

    /**
     * Same path, with no skip or take parameters in the request.
     */
    @GET("query/com.aton.psm.clientschat.ClientChatMessage")
    Observable<MessagesHistoryResponse> query(@Header("atonlinetoken") String accessToken, @Query("filter") String filter,
            @Query("requireTotalCount") boolean requireTotalCount, @Query("sort") String sort);

    /**
     * Returns the raw body; Retrofit URL-encodes fileName into the path segment.
     */
    @GET("file/{fileName}")
    Observable<ResponseBody> loadFile(@Header("atonlinetoken") String accessToken, @Path("fileName") String fileName);
}

package unnamed;

import io.reactivex.Observable;
import com.google.gson.JsonElement;
import java.util.List;
import java.util.Map;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Streaming;
import okhttp3.ResponseBody;
import ru.ralvoza.finance.feature.login.start.NameLoginRequest;
import ru.ralvoza.finance.feature.login.start.PhoneLoginRequest;
import ru.ralvoza.finance.network.model.GlassCaseData;
import ru.ralvoza.finance.network.model.Token;

/**
 * The broker API's paths (Retrofit). stubs/broker serves the same paths.
 */
public interface BrokerApi {

    // --- start and login ---

    @POST("api/v1/devices")
    Observable<DeviceId> requestDeviceId();

    @GET("api/v1/status")
    Observable<ServiceStatus> getServiceStatus();

    @POST("api/v1/auth/phone")
    Observable<Token> loginByPhone(@Body PhoneLoginRequest request);

    @POST("api/v1/auth/login")
    Observable<Token> loginByName(@Body NameLoginRequest request);

    @POST("api/v1/auth/exchange")
    Observable<Token> exchangeToken(@Body ExchangeTokenRequest request);

    @POST("api/v1/auth/refresh")
    Observable<Token> autoLogin(@Body RefreshTokenRequest request);

    @POST("api/v1/auth/pin")
    Observable<Token> loginByPin(@Header("Authorization") String token, @Body LoginRequest request);

    @POST("api/v1/auth/pin/register")
    Observable<Token> registerPin(@Header("Authorization") String accessToken, @Body RegisterPinRequest request);

    @POST("api/v1/auth/logout")
    Observable<EmptyResponse> logout(@Header("Authorization") String accessToken);

    @GET("api/v1/stories")
    Observable<List<GlassCaseData>> getStories();

    // --- client data: the resource paths QuestionnaireCache and the facade name, e.g. "profile",
    // "portfolios/{id}", "assignments/{id}/sign" (see the stand-in's BrokerRoutes for the list) ---

    @GET("api/v1/{path}")
    Observable<JsonElement> get(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> query);

    @POST("api/v1/{path}")
    Observable<JsonElement> post(@Path(value = "path", encoded = true) String path, @Body Object body);

    @DELETE("api/v1/{path}")
    Observable<JsonElement> delete(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> query);

    /** A file of the client (a report's PDF, the questionnaire) as it comes, not read as JSON. */
    @Streaming
    @GET("api/v1/{path}")
    Observable<ResponseBody> download(@Path(value = "path", encoded = true) String path, @QueryMap Map<String, String> query);

    /** The same for a file the request body names. */
    @Streaming
    @POST("api/v1/{path}")
    Observable<ResponseBody> downloadPost(@Path(value = "path", encoded = true) String path, @Body Object body);
}

/*
 * Keeps one Retrofit client for the current API address and adds headers to every request it
 * sends. The constructor's interceptor passes each request through withHeaders, which reads the
 * static headerSource and falls back to ApiSession for Device-Id and Authorization. getInstance,
 * api and auth share the volatile instance; reset clears it, and a changed address replaces it on
 * the next call.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import java.util.concurrent.TimeUnit;
import kotlin.Pair;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The HTTP client of the broker API: OkHttp with the request headers (Device-Id, Authorization and
 * the rest of the app's HeaderSource), Retrofit with Gson and RxJava2 call adapters, at the address
 * that AppConfig.getConfig().getApiUrl() names.
 */
public final class BrokerClient {

    /**
     * Read without a lock on the fast path of getInstance; volatile so a client swapped in by one
     * thread is seen by the others.
     */
    private static volatile BrokerClient instance;
    /**
     * Read once per request, so setHeaderSource takes effect on the next request without
     * rebuilding the client.
     */
    private static volatile HeaderSource headerSource;

    private final Retrofit retrofit;
    private final String baseUrl;
    private final BrokerApi api;
    private final AuthApi authApi;

    private BrokerClient(String baseUrl) {
        this.baseUrl = baseUrl;
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(chain -> chain.proceed(withHeaders(chain.request())))
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        api = retrofit.create(BrokerApi.class);
        authApi = retrofit.create(AuthApi.class);
    }

    /**
     * A new Gson on each call; serializeNulls sends null fields as JSON null instead of leaving
     * them out of request bodies.
     */
    public static Gson gson() {
        return new GsonBuilder().serializeNulls().create();
    }

    static Request withHeaders(Request request) {
        Request.Builder builder = request.newBuilder();
        String deviceId = null;
        String authorization = null;
        // Copied to a local so a concurrent setHeaderSource cannot swap it between the null check
        // and the loop.
        HeaderSource source = headerSource;
        if (source != null) {
            try {
                for (Pair<String, String> header : source.buildHeaders()) {
                    String name = header.getFirst();
                    String value = header.getSecond();
                    if (value == null || value.isEmpty() || request.header(name) != null) continue;
                    // Device-Id and Authorization are held back rather than set, so the session
                    // values can fill them when the source gives none or an empty one.
                    if ("Device-Id".equalsIgnoreCase(name)) deviceId = value;
                    else if ("Authorization".equalsIgnoreCase(name)) authorization = value;
                    else builder.header(name, value);
                }
            } catch (RuntimeException ignored) {
                // Headers that cannot be built (no context yet) fall back to the session values.
            }
        }
        if (deviceId == null) deviceId = ApiSession.getDeviceId();
        if (authorization == null) authorization = ApiSession.getAccessToken();
        if (request.header("Device-Id") == null && deviceId != null) builder.header("Device-Id", deviceId);
        if (request.header("Authorization") == null && authorization != null) builder.header("Authorization", authorization);
        return builder.build();
    }

    /** The client for the current AppConfig address; a changed address makes a new one. */
    public static BrokerClient getInstance() {
        String url = AppConfig.getConfig().getApiUrl();
        BrokerClient current = instance;
        // Double-checked: the outer test skips the lock when the address is unchanged, and the
        // inner one stops two threads from each building a client for a new address.
        if (current == null || !current.baseUrl.equals(url)) {
            synchronized (BrokerClient.class) {
                current = instance;
                if (current == null || !current.baseUrl.equals(url)) {
                    current = new BrokerClient(url);
                    instance = current;
                }
            }
        }
        return current;
    }

    /**
     * The next getInstance builds a new client even for the same address.
     */
    public static void reset() {
        instance = null;
    }

    public static void setHeaderSource(HeaderSource source) {
        headerSource = source;
    }

    public static BrokerApi api() {
        return getInstance().api;
    }

    public static AuthApi auth() {
        return getInstance().authApi;
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    public String getBaseUrl() {
        return baseUrl;
    }
}

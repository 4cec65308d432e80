package unnamed;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import okhttp3.ResponseBody;
import retrofit2.HttpException;
import ru.ralvoza.finance.network.exceptions.AuthException;
import ru.ralvoza.finance.network.exceptions.ConnectionException;
import ru.ralvoza.finance.network.exceptions.ServerException;

/**
 * Turns failures of the broker API into the app's exceptions. An HTTP error whose body is the
 * server's {"code": N, "message": "..."} becomes AuthException for 401 and ServerException
 * (httpCode, message, code) otherwise; a network failure becomes ConnectionException.
 */
public class ApiErrorHandler {

    public static final ApiErrorHandler INSTANCE = new ApiErrorHandler();

    public static Throwable map(Throwable e) {
        if (e instanceof ServerException || e instanceof ConnectionException) {
            return e;
        }
        if (e instanceof HttpException) {
            HttpException http = (HttpException) e;
            int httpCode = http.code();
            int code = httpCode;
            String message = http.message();
            try {
                ResponseBody body = http.response() != null ? http.response().errorBody() : null;
                String text = body != null ? body.string() : null;
                if (text != null && !text.isEmpty()) {
                    JsonElement json = JsonParser.parseString(text);
                    if (json.isJsonObject()) {
                        JsonObject obj = json.getAsJsonObject();
                        if (obj.has("code") && !obj.get("code").isJsonNull()) code = obj.get("code").getAsInt();
                        if (obj.has("message") && !obj.get("message").isJsonNull()) message = obj.get("message").getAsString();
                    }
                }
            } catch (Exception ignored) {
                // A body that is not the server's error JSON keeps the HTTP status and reason.
            }
            if (httpCode == 401) {
                return new AuthException(message, code);
            }
            return new ServerException(httpCode, message, code);
        }
        if (e instanceof IOException) {
            return new ConnectionException(e.getMessage(), e);
        }
        return e;
    }

    /** Error mapping only, for any stream type. */
    public <T> ApiTransformer<T> errorTransformer() {
        return new ApiTransformer<>(false);
    }

    public <T> ApiTransformer<T> singleTransformer() {
        return new ApiTransformer<>(false);
    }

    public <T> ApiTransformer<T> transformer() {
        return new ApiTransformer<>(false);
    }
}

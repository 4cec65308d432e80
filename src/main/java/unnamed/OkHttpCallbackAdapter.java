/*
 * Bridges an OkHttp asynchronous call to a ResponseEmitter. A network failure is logged and sent
 * through onError, and a 2xx response sends its body, or an empty one, through onNext. Any other
 * response, while the emitter is live, becomes an error. Codes below 400 give an
 * IllegalArgumentException, and 400 and above give a logged HttpErrorException wrapping an
 * ApiResponse built from the real body. When the emitter is already disposed, the failing
 * response's body is only closed.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import kotlin.jvm.internal.Intrinsics;

// Реализуем интерфейс Callback
public final class OkHttpCallbackAdapter implements Callback {
    public final ResponseEmitter emitter;

    public OkHttpCallbackAdapter(DefaultResponseEmitter emitter) {
        this.emitter = emitter;
    }

    /**
     * 1. СЕТЕВОЙ СБОЙ (failed)
     * Вызывается, если запрос не удалось выполнить
     */
    @Override
    public final void onFailure(Call call, IOException e) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(e, "e");

        AppLogger.delegate.logError(e);
        emitter.onError(e);
    }

    /**
     * 2. ПОЛУЧЕНИЕ ОТВЕТА (completed)
     */
    @Override
    public final void onResponse(Call call, Response response) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");

        // СЦЕНАРИЙ А: Успех (код 200-299)
        if (response.isSuccessful()) {

            ResponseBody body = response.body();

            // Безопасная распаковка (аналог ?:)
            ResponseBody finalBody = body != null
                    ? body
                    : ResponseBody.Companion.create("", null);

            // The body is emitted open; it is not closed on this path.
            emitter.onNext(finalBody);

        }
        // СЦЕНАРИЙ Б: Ошибка (401, 404, 500)
        else {
            if (!emitter.isDisposed()) {
                int code = response.code();

                ResponseBody originalBody = response.body();
                ResponseBody safeBody = originalBody != null
                        ? originalBody
                        : ResponseBody.Companion.create("", null);

                Objects.requireNonNull(safeBody, "body == null");

                // === Проверка ошибки ===
                if (code < 400) {
                    // A failing code below 400, e.g. 304, is passed to the emitter as an
                    // IllegalArgumentException.
                    String message = PrimitiveConcat.concatStringInt("code < 400: ", code);
                    // Closes the body before reporting, since no ApiResponse will carry it.
                    safeBody.close();
                    emitter.onError(new IllegalArgumentException(message));
                    return;
                }

                // === Сборка ApiResponse ===
                MediaType safeContentType = safeBody.contentType();
                long contentLength = safeBody.contentLength();
                // The placeholder keeps only the content type and length, so the synthetic
                // Response carries metadata without a second reference to the real body stream.
                PlaceholderBody fakeBody = new PlaceholderBody(safeContentType, contentLength);

                // Only the status code comes from the real response; the message, HTTP/1.1
                // protocol and localhost request are fixed values.
                Response fakeResponse = new Response.Builder()
                        .body(fakeBody) // Передаем фейковое тело
                        .code(code)
                        .message("Response.error()")
                        .protocol(Protocol.HTTP_1_1)
                        .request(new Request.Builder()
                                .url("http://localhost/")
                                .build())
                        .build();

                // The real body goes to ApiResponse.fromError alongside the synthetic Response,
                // and the same HttpErrorException is both logged and emitted.
                ApiResponse errorResponse = ApiResponse.fromError(safeBody, fakeResponse);

                // Логируем ошибку
                HttpErrorException cause = new HttpErrorException(errorResponse);
                AppLogger.delegate.logError(cause);

                // Передаём ошибку подписчику
                emitter.onError(cause);
            } else {
                // No subscriber will read the body once the emitter is disposed, so it is closed
                // to release the connection.
                ResponseBody unusedBody = response.body();
                if (unusedBody != null) {
                    unusedBody.close();
                }
            }
        }
    }
}

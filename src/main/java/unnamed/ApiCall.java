/*
 * One HTTP call: execute synchronously or enqueue with a callback, cancel, clone, inspect its
 * Request.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Request;

public interface ApiCall<T> extends Cloneable {

    void enqueue(ResultCallback cb);

    void cancel();

    ApiCall clone();

    boolean isCanceled();

    ApiResponse execute() throws IOException;

    Request request();
}

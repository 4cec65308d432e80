/*
 * Builds one OkHttp client and the Retrofit services on top of it. The services share that
 * client's timeouts and pings, and they parse JSON with Gson and return RxJava 2 types.
 */
package unnamed

import android.content.Context
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/** Builds the chat's HTTP and WebSocket client and its Retrofit services. */
class HttpClientGeneratorImpl {
    /**
     * A connect fails after 15 s and a read waits up to 30 s for data. A ping every 20 s keeps
     * WebSocket and HTTP/2 connections alive and fails them when no reply comes.
     */
    fun create(context: Context?): OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(30, TimeUnit.SECONDS)
        .pingInterval(20, TimeUnit.SECONDS)
        .build()

    /**
     * Retrofit requires baseUrl to end in "/".
     */
    fun retrofit(baseUrl: String, client: OkHttpClient): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .client(client)
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .build()
}

/*
 * Replaces Glide's loader for GlideUrl requests with an OkHttp-backed one, so image URLs that
 * Glide fetches go through an OkHttpClient built here with the builder's defaults.
 */
package ru.ralvoza.finance.core.utils.glide;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.module.LibraryGlideModule;
import java.io.InputStream;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class UnsafeOkHttpGlideModule extends LibraryGlideModule {
    @Override
    public final void registerComponents(final Context context, final Glide glide, final Registry registry) {
        final OkHttpClient client;
        try {
            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            // One client is built per registration and shared by every loader that the factory
            // creates.
            client = builder.build();
        }
        catch (final Exception cause) {
            // Any failure while building is rethrown unchecked, so registerComponents stops before
            // the replacement is registered.
            throw new RuntimeException((Throwable)cause);
        }
        registry.replace(GlideUrl.class, InputStream.class, new OkHttpUrlLoader.Factory(client));
    }
}

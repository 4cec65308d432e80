package ru.ralvoza.finance.core.utils.glide;

import android.content.Context;

import com.bumptech.glide.a;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import unnamed.DayViewHolder;
import unnamed.LoaderRegistry;
import unnamed.OkHttpModelLoaderFactory;

/**
 * Routes Glide model loading through an OkHttp client built here.
 */
public class UnsafeOkHttpGlideModule extends DayViewHolder {
    @Override
    public final void applyOptions(final Context context, final a glide, final LoaderRegistry registry) {
        final OkHttpClient client;
        try {
            final HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            final OkHttpClient.Builder builder = new OkHttpClient.Builder();
            client = builder.build();
        }
        catch (final Exception cause) {
            // Any failure while building the client is rethrown unchecked, so no loader is
            // registered.
            throw new RuntimeException((Throwable)cause);
        }
        registry.register(new OkHttpModelLoaderFactory(client));
    }
}

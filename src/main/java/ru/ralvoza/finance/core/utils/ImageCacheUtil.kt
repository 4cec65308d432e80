/*
 * Fills Glide's disk cache with images listed in a remote JSON manifest. preloadImages fetches the
 * manifest on the io scheduler and parses it on the main thread into CacheUrl entries. For each
 * entry it starts a Glide preload of the base URL plus the relative path, keyed by the entry's
 * timestamp. PreloadListener routes each failure back into a retry until the entry's error count
 * passes three. A manifest that fails to fetch or parse is logged and ends the run.
 */
package ru.ralvoza.finance.core.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Parcel
import android.os.Parcelable
import com.bumptech.glide.load.engine.GlideException
import com.google.gson.JsonSyntaxException
import unnamed.Logger
import unnamed.RequestCallable
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.signature.MediaStoreSignature
import com.google.gson.Gson
import com.bumptech.glide.request.target.Target
import io.reactivex.android.schedulers.AndroidSchedulers
import com.bumptech.glide.load.DataSource
import com.google.gson.reflect.TypeToken
import io.reactivex.Observable
import com.google.gson.annotations.SerializedName
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestListener
import io.reactivex.schedulers.Schedulers

object ImageCacheUtil {
    /**
     * The result is fire-and-forget: both returned disposables are dropped, so the caller cannot
     * cancel the work.
     */
    fun preloadImages(
        requestCallable: RequestCallable,
        context: Context,
        imageListUrl: String,
        preloadImageUrlBase: String
    ) {
        val end = requestCallable.request(imageListUrl, "GET", emptyMap(), null)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

        end.subscribe({
            val content = it.string()
            val urls = parseCacheUrls(content, context) ?: return@subscribe
            Observable.fromIterable(urls)
                .switchMap {
                    return@switchMap Observable.create<CacheUrl> { emitter ->
                        var errorCount = 0

                        // The counter belongs to one entry and is shared by its retries, because
                        // each retry passes this same listener back in. Failures one to three each
                        // retry; the fourth makes errorCount 4, above 3, and completes, so an
                        // entry gets at most four attempts.
                        val listener = object : PreloadListener {
                            override fun onSuccess(url: String) {
                                "Preload resource ready ${url}"
                                emitter.onComplete()
                            }

                            // url here is the full loaded address, so the retry uses the entry's
                            // relative url, which loadImage prefixes with the base again.
                            override fun onError(url: String, e: GlideException?) {
                                "Preload resource failed ${url} + ${e.toString()}"
                                errorCount++
                                if (errorCount > 3) {
                                    "Preload errors to much, skip url ${url}"
                                    emitter.onComplete()
                                } else {
                                    // повторная попытка загрузки того же изображения
                                    loadImage(context, it.url, it.timestamp, this, preloadImageUrlBase)
                                }
                            }
                        }

                        loadImage(context, it.url, it.timestamp, listener, preloadImageUrlBase)
                    }
                }
                .subscribe()

        }, {
            // This logs errors from the manifest request and exceptions thrown inside the success
            // lambda.
            Logger.log(it)
        })
    }

    /**
     * The TypeToken keeps the generic element type that a class literal would lose to erasure;
     * only malformed JSON is caught, logged and turned into null.
     */
    private fun parseCacheUrls(content: String?, context: Context): ArrayList<CacheUrl>? {
        val urls: ArrayList<CacheUrl>? = try {
            val type = object : TypeToken<ArrayList<CacheUrl>>() {}.type
            Gson().fromJson(content, type)
        } catch (e: JsonSyntaxException) {
            Logger.log(e)
            null
        }
        return urls
    }

    private fun loadImage(
        context: Context,
        url: String,
        timestamp: Long,
        listener: PreloadListener,
        baseUrl: String
    ) {
        // The signature puts the timestamp into the cache key, so a new timestamp for the same url
        // forces a fresh download; ALL keeps both source and decoded data on disk.
        Glide.with(context)
            .load(baseUrl + url)
            .signature(MediaStoreSignature("img", timestamp, 0))
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning true marks the event as handled, so the preload target's own
                    // handling is skipped.
                    listener.onError(model.toString(), e)
                    return true
                }

                override fun onResourceReady(
                    drawable: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    listener.onSuccess(model.toString())
                    return true
                }
            })
            .preload()
    }

    class CacheUrl(
        @SerializedName("url") val url: String,
        @SerializedName("timestamp") val timestamp: Long
    ) : Parcelable {
        /**
         * The write order must match createFromParcel: url first, then timestamp.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(url)
            parcel.writeLong(timestamp)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<CacheUrl> {
                override fun createFromParcel(parcel: Parcel): CacheUrl {
                    return CacheUrl(parcel.readString()!!, parcel.readLong())
                }

                override fun newArray(size: Int): Array<CacheUrl?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Both callbacks receive the full loaded address, not the relative path from the manifest.
     */
    interface PreloadListener {
        fun onSuccess(url: String)
        fun onError(url: String, e: GlideException?)
    }
}

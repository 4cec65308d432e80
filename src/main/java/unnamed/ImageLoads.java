package unnamed;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import kotlin.jvm.functions.Function1;

/**
 * Loads an image model (a URL string, or a GlideUrl that carries request headers) into an image view
 * with Glide. onLoaded, when given, hears the drawable, or null when the load fails. imageStorage is the
 * app's image store the views pass along; it has no members to consult yet.
 */
public final class ImageLoads {
    private ImageLoads() {
    }

    public static void load(ImageView view, Object model, ImageStorage imageStorage, Function1<? super Drawable, ?> onLoaded) {
        RequestBuilder<Drawable> request = Glide.with(view).load(model);
        if (onLoaded != null) {
            request = request.listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object m, Target<Drawable> target, boolean isFirstResource) {
                    onLoaded.invoke(null);
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable resource, Object m, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                    onLoaded.invoke(resource);
                    return false;
                }
            });
        }
        request.into(view);
    }
}

/*
 * Runs one background-image load when executed as a Runnable, with the branch chosen by kind. The
 * constructor stores its arguments in Object-typed fields that run() casts back. Each field's
 * runtime type must therefore match what the chosen branch expects. With headers on, the URL is
 * wrapped in a GlideUrl carrying LazyHeaders built from the pairs; otherwise the plain string is
 * requested. Either request goes to ImageLoads.load together with the stored ImageStorage.
 */
package unnamed;

import android.view.View;

import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import ru.ralvoza.finance.core.view.containers.frameContainer.FrameContainerView;
import ru.ralvoza.finance.core.view.containers.horizontalContainer.HorizontalContainerView;
import ru.ralvoza.finance.core.view.containers.verticalContainer.VerticalContainerView;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loads a container view's background image (kind 0 frame, 1 horizontal, 4 vertical). The library
 * jobs this class had merged in (kinds 2, 3, 5, 6) moved verbatim to LibraryDispatchTask2.
 */
public final class ContainerImageLoadTask implements Runnable {
    /**
     * Chooses the branch in run().
     */
    public final int kind;
    /**
     * Read only when headers are on. Each element must be a kotlin Pair of two Strings, or the
     * casts in run() throw ClassCastException.
     */
    public final Object owner;
    /**
     * The image URL, used as the plain request and as the GlideUrl base.
     */
    public final String key;
    /**
     * The headers flag, held as Object and cast back to Boolean in run().
     */
    public final Object subject;
    /**
     * Must be an instance of the view class the kind's branch casts to, or run() throws
     * ClassCastException.
     */
    public final Object target;
    /**
     * The ImageStorage passed through to ImageLoads.load.
     */
    public final Object extra;

    /**
     * Image-loading constructor for kinds 0, 1 and 4. The header pairs go into owner and the
     * container view into target.
     */
    public ContainerImageLoadTask(View view, Boolean useHeaders, String url, MaterialCardView container, ImageStorage loader, List headers, int kind) {
        this.kind = kind;
        this.subject = useHeaders;
        this.key = url;
        this.target = container;
        this.extra = loader;
        this.owner = headers;
    }

    @Override
    public final void run() {
        // There is no default branch: any kind other than 0, 1 or 4 leaves the switch and loads
        // nothing.
        switch (this.kind) {
            case 0: {
                // Only Boolean.TRUE turns headers on; null or false loads the plain URL.
                boolean useHeaders = Intrinsics.areEqual((Boolean) this.subject, Boolean.TRUE);
                ImageStorage loader = (ImageStorage) this.extra;
                String url = this.key;
                // The cast succeeds only if target holds a FrameContainerView.
                FrameContainerView view = (FrameContainerView) this.target;
                if (useHeaders) {
                    LazyHeaders.Builder builder = new LazyHeaders.Builder();
                    // Each pair becomes one header name and value. An empty list still takes the
                    // parameterized request path, just with no headers.
                    for (Pair pair : (List<Pair>) this.owner) {
                        builder.addHeader((String) pair.component1(), (String) pair.component2());
                    }
                    LazyHeaders headers = builder.build();
                    GlideUrl request = new GlideUrl(url, headers);
                    // The frame container draws into backgroundImage, while kinds 1 and 4 use
                    // backgroundView.
                    ImageLoads.load(view.backgroundImage, request, loader, null);
                } else {
                    ImageLoads.load(view.backgroundImage, url, loader, null);
                }
                return;
            }
            // Same as kind 0, but for a horizontal container.
            case 1: {
                boolean useHeaders = Intrinsics.areEqual((Boolean) this.subject, Boolean.TRUE);
                ImageStorage loader = (ImageStorage) this.extra;
                String url = this.key;
                HorizontalContainerView view = (HorizontalContainerView) this.target;
                if (useHeaders) {
                    LazyHeaders.Builder builder = new LazyHeaders.Builder();
                    for (Pair pair : (List<Pair>) this.owner) {
                        builder.addHeader((String) pair.component1(), (String) pair.component2());
                    }
                    LazyHeaders headers = builder.build();
                    GlideUrl request = new GlideUrl(url, headers);
                    ImageLoads.load(view.backgroundView, request, loader, null);
                } else {
                    ImageLoads.load(view.backgroundView, url, loader, null);
                }
                return;
            }
            // Same flow as kind 0, but the target is a VerticalContainerView and the image goes to
            // its backgroundView.
            case 4: {
                boolean useHeaders = Intrinsics.areEqual((Boolean) this.subject, Boolean.TRUE);
                ImageStorage loader = (ImageStorage) this.extra;
                String url = this.key;
                VerticalContainerView view = (VerticalContainerView) this.target;
                // Only Boolean.TRUE in subject takes the header path here too; null behaves as
                // false.
                if (useHeaders) {
                    LazyHeaders.Builder builder = new LazyHeaders.Builder();
                    for (Pair pair : (List<Pair>) this.owner) {
                        builder.addHeader((String) pair.component1(), (String) pair.component2());
                    }
                    LazyHeaders headers = builder.build();
                    GlideUrl request = new GlideUrl(url, headers);
                    ImageLoads.load(view.backgroundView, request, loader, null);
                } else {
                    ImageLoads.load(view.backgroundView, url, loader, null);
                }
                return;
            }
        }
    }
}

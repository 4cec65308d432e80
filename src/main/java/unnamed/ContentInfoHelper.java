/*
 * Static one-line wrappers around Android platform calls: a blur render effect with a fixed radius
 * of 10 on both axes and a caller-chosen tile mode, creating a ContentInfo.Builder and setting its
 * flags, link URI and extras, and applying a render effect to a RenderNode. Each method only
 * forwards its arguments to the matching platform method.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;

public abstract class ContentInfoHelper {
    public static RenderEffect blurEffect(Shader.TileMode tileMode) {
        return RenderEffect.createBlurEffect(10.0f, 10.0f, tileMode);
    }

    public static ContentInfo.Builder contentInfoBuilder(ClipData clipData, int i) {
        return new ContentInfo.Builder(clipData, i);
    }

    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }

    public static void setBuilderFlags(ContentInfo.Builder builder, int i) {
        builder.setFlags(i);
    }

    public static void setBuilderLinkUri(ContentInfo.Builder builder, Uri uri) {
        builder.setLinkUri(uri);
    }

    public static void setBuilderExtras(ContentInfo.Builder builder, Bundle bundle) {
        builder.setExtras(bundle);
    }
}

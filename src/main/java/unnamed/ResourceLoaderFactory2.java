/*
 * Builds resource loaders, with kind choosing the resource type. For kinds 0 to 2 the object
 * itself is the opener handed to ResourceIdLoader, so getDataClass, openResource and closeResource
 * must agree on the type: 0 is an AssetFileDescriptor, 1 a Drawable and anything else an
 * InputStream. Kinds 3 to 5 build a ContextResourceLoader, and kind 6 and the default wrap a
 * loader looked up from the MetadataSource.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceLoaderFactory2 implements ResultFactory {
    public final Context context;
    /**
     * Fixed at construction. create distinguishes 0 to 6 plus a default, while the open and close
     * methods distinguish only 0, 1 and the rest.
     */
    public final int kind;

    public Class getDataClass() {
        int i = this.kind;
        if (i == 0) {
            return AssetFileDescriptor.class;
        }
        if (i == 1) {
            return Drawable.class;
        }
        return InputStream.class;
    }

    public ResourceLoaderFactory2(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    /**
     * Kind 1 releases nothing for the Drawable; kind 0 and the rest close the descriptor or the
     * stream.
     */
    public void closeResource(Object obj) throws IOException {
        switch (this.kind) {
            case 0:
                ((AssetFileDescriptor) obj).close();
                return;
            case 1:
                Drawable drawable = (Drawable) obj;
                return;
            default:

                ((InputStream) obj).close();
        }
    }

    public Object openResource(Resources resources, int i, Resources.Theme theme) {
        switch (this.kind) {
            case 0:
                // A missing resource id makes Resources throw Resources.NotFoundException here and
                // in the default branch.
                return resources.openRawResourceFd(i);
            case 1:
                Context context = this.context;
                return CaretGravity.getDrawable(context, context, i, theme);
            default:

                return resources.openRawResource(i);
        }
    }

    @Override
    public final vX create(MetadataSource metadataSource) {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                return new ResourceIdLoader(context, this);
            }
            case 1: {
                Context context = this.context;
                return new ResourceIdLoader(context, this);
            }
            case 2: {
                Context context = this.context;
                return new ResourceIdLoader(context, this);
            }
            case 3: {
                Context context = this.context;
                return new ContextResourceLoader(context, 0);
            }
            case 4: {
                Context context = this.context;
                return new ContextResourceLoader(context, 1);
            }
            case 5: {
                Context context = this.context;
                return new ContextResourceLoader(context, 2);
            }
            case 6: {
                // Kind 6 and the default reuse the loader registered for Integer to
                // AssetFileDescriptor or for Integer to InputStream, wrapped by ResourceIdLoader.
                vX l = metadataSource.getLoader(Integer.class, AssetFileDescriptor.class);
                Context context = this.context;
                return new ResourceIdLoader(context, l);
            }
            default: {
                vX l = metadataSource.getLoader(Integer.class, InputStream.class);
                Context context = this.context;
                return new ResourceIdLoader(context, l);
            }
        }
    }
}

/*
 * Runs a fixed list of Transformation2 steps in order, feeding each result into the next and
 * releasing intermediate results; its digest, equality and hash all follow the list in order.
 */
package unnamed;

import android.content.Context;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.List;

/**
 * A transformation that applies a list of transformations sequentially.
 */
public final class MultiTransformation implements Transformation2 {

    public final List<Transformation2> transformations;

    /**
     * Initializes this transformation.
     *
     * @param frames The chain of transformations that will be applied to resources.
     *               Transformations are applied in the order you provide them.
     */
    public MultiTransformation(Transformation2... frames) {
        // An empty list is rejected at construction.
        if (frames.length == 0) {
            throw new IllegalArgumentException("MultiTransformation must contain at least one Transformation");
        }
        transformations = Arrays.asList(frames);
    }

    @Override
    public ResourceHandle transform(Context context, ResourceHandle resource,
                                    int outWidth, int outHeight) {
        ResourceHandle previous = resource;
        ResourceHandle current = null;
        for (final Transformation2 transformation : transformations) {
            current = transformation.transform(context, previous, outWidth, outHeight);
            // Releases the previous step's output unless it is the caller's input or came back
            // unchanged. Example with steps giving B then C: B is released once C is made, the
            // input stays, and C is returned.
            if (previous != null && !previous.equals(resource) && !previous.equals(current)) {
                previous.release();
            }
            previous = current;
        }
        return current;
    }

    @Override
    public void updateDigest(MessageDigest messageDigest) {
        for (final Transformation2 transformation : transformations) {
            transformation.updateDigest(messageDigest);
        }
    }

    /**
     * The same transformations in a different order are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof MultiTransformation) {
            final MultiTransformation other = (MultiTransformation) o;
            return transformations.equals(other.transformations);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return transformations.hashCode();
    }

}

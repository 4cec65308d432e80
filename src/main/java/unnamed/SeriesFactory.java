package unnamed;

import com.bumptech.glide.load.EncodeStrategy;

/**
 * Creates an EncodeStrategy from the given Options.
 */
public interface SeriesFactory extends FileEncoder {
    EncodeStrategy createSeries(Options options);
}

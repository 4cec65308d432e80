package unnamed;

/**
 * Creates an ImageSource3 from the given Options.
 */
public interface SeriesFactory extends FileEncoder {
    ImageSource3 createSeries(Options options);
}

/*
 * Holds a single ViewDataSource, exposed through the final field channel.
 */
package unnamed;

public final class SourceHolder {
    public final ViewDataSource channel;

    public SourceHolder(ViewDataSource viewDataSource) {
        this.channel = viewDataSource;
    }
}

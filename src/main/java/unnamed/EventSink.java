/*
 * Marker interface that adds nothing beyond what ChartAxisHost already declares.
 */
package unnamed;

public interface EventSink extends ChartAxisHost {

}

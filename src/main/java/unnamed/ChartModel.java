/*
 * Interface that combines Getter and ValueProducer and declares no members of its own.
 */
package unnamed;

public interface ChartModel  extends Getter, ValueProducer {

}

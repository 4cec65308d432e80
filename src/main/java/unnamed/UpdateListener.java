package unnamed;

/**
 * Receives a chart update through a single callback method.
 */
public interface UpdateListener {
    void onUpdate(ChartUpdate chartUpdate);
}

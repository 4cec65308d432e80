package unnamed

/**
 * Ticks of a form column chart axis at the keys of its label map (kind 0 the x axis, 1 the y axis), in
 * ascending order, so every label of the map gets a tick and there are no others.
 */
class MapTickProvider(private val labels: Map<Double, String>, val kind: Int) : TickProvider {
    override fun getMajorTicks(): DoubleArray = labels.keys.sorted().toDoubleArray()
}

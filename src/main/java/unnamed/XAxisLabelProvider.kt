package unnamed

/** X axis labels of a form column chart: the label map's text for a column index, empty for other values. */
class XAxisLabelProvider(private val labels: Map<Double, String>) : LabelProvider {
    override fun formatLabel(value: Comparable<*>?): CharSequence =
        (value as? Number)?.let { labels[it.toDouble()] } ?: ""
}

package unnamed

/**
 * Y axis labels of a form column chart: the label map's text for a value, and nothing at all when the
 * element hides its y axis ([visible] false).
 */
class YAxisLabelProvider(private val labels: Map<Double, String>, private val visible: Boolean) : LabelProvider {
    override fun formatLabel(value: Comparable<*>?): CharSequence {
        if (!visible) return ""
        return (value as? Number)?.let { labels[it.toDouble()] } ?: ""
    }
}

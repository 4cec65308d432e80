package unnamed

/**
 * A screen that can close itself, and whose content starts [getOffset] pixels below its top (the
 * screen transition animates from that offset).
 */
interface Closable {
    fun close()

    fun getOffset(): Int
}

/*
 * Serializable pair of two untyped values, printed as "(first, second)".
 */
package unnamed

import java.io.Serializable

data class KeyValuePair(
    val first: Any?,
    val second: Any?,
) : Serializable {
    override fun toString(): String = "($first, $second)"
}

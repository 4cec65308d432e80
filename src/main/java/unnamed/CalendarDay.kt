/*
 * Serializable pairing of a date with its DayPosition value.
 */
package unnamed

import java.io.Serializable
import java.time.LocalDate

data class CalendarDay(
    val date: LocalDate,
    val position: DayPosition
) : Serializable

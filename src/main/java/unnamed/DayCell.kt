package unnamed

import com.garrenex.printer.model.DateMarker

/** One cell of a month grid: the day number, whether it belongs to the shown month, weekend, marker. */
data class DayCell(
    val day: Int,
    val isCurrentMonth: Boolean = false,
    val isWeekend: Boolean = false,
    val marker: DateMarker? = null
)

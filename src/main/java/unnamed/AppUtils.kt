/*
 * Builds padded month grids for the calendar studio, opens the label studio, hands a print job to
 * the Android print framework, and scrolls a chip or list item into view. buildMonthCells returns
 * whole weeks of DayCell, with the neighbouring months' days filling the first and last rows.
 * printPdf sets StudioAds.suppressNextAppOpen just before calling print(). ensureViewVisible walks
 * up the view's parents, scrolls the nearest HorizontalScrollView itself, and passes the nearest
 * RecyclerView to scrollRecyclerToPosition.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.graphics.Rect
import android.print.PrintManager
import android.util.Log
import android.view.View
import android.view.ViewParent
import android.widget.HorizontalScrollView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.weldevex.nilesh.printfromanywhere.R
import com.garrenex.printer.model.DateMarker
import com.garrenex.printer.photos.ActivityLabelStudio
import com.garrenex.studioads.StudioAds
import java.util.Calendar

/**
 * App helpers: month cells of the calendar studio, the label studio intent, handing a print job to
 * the Android print framework, and scrolling a chip or list item into view.
 */
class AppUtils(@JvmField val kind: Int) {

    companion object {
        @JvmStatic
        fun buildMonthCells(year: Int, month: Int, weekStart: Int, markers: List<DateMarker>): ArrayList<DayCell> {
            // clear() drops the current time, so only the year, month and day set below count.
            val calendar = Calendar.getInstance()
            calendar.clear()
            var nextMonthDay = 1
            calendar.set(Calendar.YEAR, year)
            // The month argument counts from 1, while Calendar.MONTH counts from 0; for example, 3
            // (March) becomes 2.
            val monthIndex = month - 1
            calendar.set(Calendar.MONTH, monthIndex)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            val daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
            val firstWeekday = calendar.get(Calendar.DAY_OF_WEEK)
            // Days of the previous month shown before the 1st; weekStart 1 starts weeks on Monday
            var leadingDays = if (weekStart == 1) {
                (firstWeekday + 5) % 7
            } else {
                // DAY_OF_WEEK runs from Sunday=1 to Saturday=7. If the 1st is a Wednesday (4),
                // Sunday-start weeks get 3 leading days and Monday-start weeks get (4+5)%7=2.
                firstWeekday - 1
            }
            val previousMonth = Calendar.getInstance()
            previousMonth.clear()
            previousMonth.set(Calendar.YEAR, year)
            previousMonth.set(Calendar.MONTH, monthIndex)
            // Going back one month from January moves to the previous year's December.
            previousMonth.add(Calendar.MONTH, -1)
            val daysInPreviousMonth = previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH)
            // If two markers share a dayNumber, associateBy keeps the later one.
            val markerByDay = markers.associateBy { it.dayNumber }
            val cells = ArrayList<DayCell>()
            while (leadingDays > 0) {
                // Counts down so the earliest day comes first; for example, 3 leading days after a
                // 30-day month give 28, 29, 30.
                cells.add(DayCell(daysInPreviousMonth - leadingDays + 1))
                leadingDays--
            }
            for (day in 1..daysInMonth) {
                calendar.set(Calendar.DAY_OF_MONTH, day)
                val weekday = calendar.get(Calendar.DAY_OF_WEEK)
                // Saturday and Sunday are marked as weekend whichever weekStart is used.
                val weekend = weekday == Calendar.SATURDAY || weekday == Calendar.SUNDAY
                cells.add(DayCell(day, true, weekend, markerByDay[day]))
            }
            // Fill the last row with days of the next month
            val totalCells = Math.ceil(cells.size / 7.0).toInt() * 7
            // Example: 2 leading days plus 31 days make 33 cells, which round up to 35, so
            // next-month days 1 and 2 are added.
            while (cells.size < totalCells) {
                cells.add(DayCell(nextMonthDay))
                nextMonthDay++
            }
            return cells
        }

        @JvmStatic
        fun labelStudioIntent(context: Context): Intent {
            return Intent(context, ActivityLabelStudio::class.java)
        }

        @JvmStatic
        fun printPdf(activity: Activity, request: PrintState) {
            // If the activity is finishing or destroyed, nothing is printed and no message is
            // shown.
            if (!activity.isFinishing && !activity.isDestroyed) {
                var context: Context = activity
                try {
                    // Unwrap the context until the hosting activity is found
                    var host: Activity? = null
                    while (context is ContextWrapper) {
                        if (context is Activity) {
                            host = context
                            break
                        }
                        context = context.baseContext
                    }
                    // Falls back to the given activity if the walk ends on a base context that is
                    // not an Activity.
                    val target = host ?: activity
                    Log.d("PrintUtil", "readyToPrint: activity=$target")
                    // The safe cast turns a missing or unexpected service into null, which shows a
                    // short toast instead of printing.
                    val printManager = target.getSystemService(Context.PRINT_SERVICE) as? PrintManager
                    if (printManager == null) {
                        Log.e("PrintUtil", "PrintManager is null")
                        Toast.makeText(target, target.getString(R.string.msg_print_service_unavailable), Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Set only on the path that reaches print(), not when the print service is
                    // unavailable.
                    StudioAds.suppressNextAppOpen = true
                    printManager.print(request.name, PdfPrintAdapter(target, request), request.attributes)
                    return
                } catch (e: Exception) {
                    Log.e("PrintUtil", "Print error", e)
                    e.printStackTrace()
                    // Uses the localized message first; if both messages are null or empty, the
                    // generic file_not_supported text is shown instead.
                    val message = e.localizedMessage ?: e.message
                    if (!message.isNullOrEmpty()) {
                        Toast.makeText(activity, activity.getString(R.string.msg_print_error, message), Toast.LENGTH_SHORT).show()
                        return
                    }
                    Toast.makeText(activity, activity.getString(R.string.file_not_supported), Toast.LENGTH_SHORT).show()
                    return
                }
            }
        }

        @JvmStatic
        fun ensureViewVisible(view: View) {
            // 16dp in pixels; at density 2.0 this is 32px.
            val margin = (16.0f * view.resources.displayMetrics.density).toInt()
            var parent: ViewParent? = view.parent
            while (parent != null) {
                if (parent is HorizontalScrollView) {
                    val scrollView = parent
                    val rect = Rect()
                    view.getDrawingRect(rect)
                    try {
                        // This throws if the view is not a descendant of the scroll view, and then
                        // the method returns without scrolling.
                        scrollView.offsetDescendantRectToMyCoords(view, rect)
                    } catch (e: Exception) {
                        return
                    }
                    val width = scrollView.width
                    // A scroll view with no width yet has not been laid out, so there is nothing
                    // to measure against.
                    if (width <= 0) {
                        return
                    }
                    val left = rect.left - scrollView.scrollX
                    if (left < margin) {
                        // Example: rect.left 100 with scrollX 90 gives left 10, which is under a
                        // 32px margin, so the view scrolls by -22 to the left.
                        scrollView.smoothScrollBy(left - margin, 0)
                        return
                    }
                    val right = rect.right - scrollView.scrollX
                    val visibleRight = width - margin
                    if (right <= visibleRight) {
                        return
                    }
                    // Example: width 400 and margin 32 give visibleRight 368; a right edge of 400
                    // scrolls 32px to the right.
                    scrollView.smoothScrollBy(right - visibleRight, 0)
                    return
                }
                // Any other parent is skipped, so whichever of the two scroll containers is
                // nearest decides.
                if (parent !is RecyclerView) {
                    parent = parent.parent
                    continue
                }
                val recyclerView = parent
                // Find the direct child of the list that contains the view
                var child: View? = view
                // Climbs from the view to the item view that sits directly under the list.
                while (child != null && child.parent != recyclerView) {
                    child = child.parent as? View
                }
                if (child != null) {
                    val position = recyclerView.getChildAdapterPosition(child)
                    // -1 (no position) means the item is not bound to an adapter position, so no
                    // scroll is started.
                    if (position != -1) {
                        scrollRecyclerToPosition(recyclerView, position)
                        return
                    }
                }
                // The nearest RecyclerView ends the search even when no scroll happens, so outer
                // containers are never tried.
                break
            }
        }

        @JvmStatic
        fun scrollRecyclerToPosition(recyclerView: RecyclerView, position: Int) {
            val manager = recyclerView.layoutManager as? LinearLayoutManager
            // Works only with a LinearLayoutManager; negative positions and positions past the
            // adapter's item count are ignored.
            if (manager != null && position >= 0) {
                val adapter = recyclerView.adapter
                if (position < (adapter?.itemCount ?: 0)) {
                    val first = manager.findFirstCompletelyVisibleItemPosition()
                    val last = manager.findLastCompletelyVisibleItemPosition()
                    // Scrolls when no item is fully visible or when the target is at or beyond
                    // either fully visible edge; for example, with first 3 and last 8, position 3
                    // scrolls but 5 does not.
                    if (first == -1 || position <= first || position >= last) {
                        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
                        if (layoutManager != null) {
                            val scroller = LinearSmoothScroller(recyclerView.context)
                            scroller.targetPosition = position
                            layoutManager.startSmoothScroll(scroller)
                        }
                    }
                }
            }
        }
    }
}

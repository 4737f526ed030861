/*
 * When scrolling comes to rest, asks activity.renderCache for the snapped view through the layout
 * manager and takes its adapter position. It writes that position into the activity's page index
 * and refreshes the indicator only when it changed.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.photos.ActivityPageLayout

/** Keeps Print Studio's page index and indicator on the preview page the pager settles on. */
class RecyclerScrollListener(
    private val activity: ActivityPageLayout,
    private val layoutManager: LinearLayoutManager
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Only the idle state counts, so the index moves once per settled scroll rather than on
        // every drag or fling step.
        if (newState != RecyclerView.SCROLL_STATE_IDLE) return
        val snapView = activity.renderCache.findSnapView(layoutManager) ?: return
        val position = layoutManager.getPosition(snapView)
        // NO_POSITION comes back for a view that is no longer bound; the equality test skips a
        // redundant indicator refresh.
        if (position != RecyclerView.NO_POSITION && position != activity.pageIndex) {
            activity.pageIndex = position
            activity.updatePageIndicator()
        }
    }
}

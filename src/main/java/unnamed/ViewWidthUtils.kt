package unnamed

import android.view.View

/**
 * Caps [view]'s width at [maxWidthDp] on wide screens (tablets, landscape); narrower screens keep
 * the layout's own width.
 */
fun applyMaxWidth(view: View, maxWidthDp: Int) {
    val metrics = view.resources.displayMetrics
    val maxWidth = (maxWidthDp * metrics.density).toInt()
    if (metrics.widthPixels > maxWidth) {
        val params = view.layoutParams ?: return
        params.width = maxWidth
        view.layoutParams = params
    }
}

/*
 * Runs one of two deferred jobs on the page layout screen, chosen by caseIndex. Case 0 attaches
 * the bottom banner placement unless the activity is finishing or destroyed. Any other value
 * resizes the page preview pager, syncs the adapter with paper size, orientation and page count,
 * then scrolls back to the current page. Both branches read and write the activity's own fields
 * through with(layout), so the runnable keeps no state beyond the index.
 */
package unnamed

import com.garrenex.printer.photos.ActivityPageLayout
import com.garrenex.studioads.StudioAds

class PageLayoutRunnable(private val layout: ActivityPageLayout, private val caseIndex: Int) : Runnable {
    override fun run() {
        with(layout) {
            when (caseIndex) {
                0 -> {
                    // adRequested is cleared in both outcomes, whether or not the placement is
                    // attached.
                    if (isFinishing || isDestroyed) { adRequested = false } else {
                        StudioAds.attachBottomPlacementForActivity(
                            layout,
                            binding.flBannerAdContainer,
                            binding.vBannerAdDivider,
                            binding.llBannerAdWrapper,
                        )
                        adRequested = false
                    }
                }

                else -> {
                    if (isFinishing || isDestroyed) return
                    // Before layout the pager width is 0, so the screen width is used instead;
                    // 1080 px gives an 842 px page in portrait (0.78) and 950 px in landscape
                    // (0.88).
                    val recyclerWidth = binding.rvPagePreviewPager.width.takeIf { it > 0 } ?: resources.displayMetrics.widthPixels
                    val pageWidth = (recyclerWidth * if (isLandscape) 0.88f else 0.78f).toInt()
                    // Equal side padding centers each page; 1080 and 842 leave 119 px per side,
                    // and a negative result becomes 0.
                    val sidePadding = ((recyclerWidth - pageWidth) / 2).coerceAtLeast(0)
                    binding.rvPagePreviewPager.setPadding(sidePadding, 0, sidePadding, 0)

                    val layoutSize = toPaperSizeOption(paperSize)
                    // Forced to at least 1 so the scroll range below, 0..pageCount-1, is never
                    // empty even when the product is 0.
                    val pageCount = (pageCount * copyCount).coerceAtLeast(1)

                    adapter?.let { previewAdapter ->
                        val guides = isLandscape
                        var changed = false
                        // A new paper size or orientation makes the cached rendered pages stale,
                        // so they are cleared before the refresh.
                        if (previewAdapter.paperSize != layoutSize || previewAdapter.landscape != guides) {
                            previewAdapter.paperSize = layoutSize
                            previewAdapter.landscape = guides
                            previewAdapter.renderedPages.clear()
                            changed = true
                        }
                        // A width of 0 or less is never stored.
                        if (previewAdapter.itemWidth != pageWidth && pageWidth > 0) {
                            previewAdapter.itemWidth = pageWidth
                            changed = true
                        }
                        if (changed) previewAdapter.refresh()
                    }
                    adapter?.updateCount(pageCount)
                    adapter?.clearCache()
                    adapter?.refresh()
                    updatePageIndicator()
                    // Clamping keeps the saved index inside the page range after the count
                    // shrinks.
                    binding.rvPagePreviewPager.scrollToPosition(pageIndex.coerceIn(0, pageCount - 1))
                }
            }
        }
    }
}

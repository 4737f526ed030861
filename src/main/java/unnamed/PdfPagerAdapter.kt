/*
 * Renders one page bitmap per pager position asynchronously. The host sets pdfTask and pageCount.
 * Each bind clears the image, cancels the holder's earlier render and launches a new one in the
 * task's scope. The bitmap is applied only if the holder still sits at that position, so a reused
 * view never shows a stale page. Recycling cancels the job and clears the image.
 */
package unnamed

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** One full-size page per item of the CustomPdfViewer pager, rendered when it is bound. */
class PdfPagerAdapter : RecyclerView.Adapter<PdfPagerAdapter.PageHolder>() {
    @JvmField
    var pdfTask: PdfTask? = null

    @JvmField
    var pageCount = 0

    /** Run when a page is tapped (the viewer toggles its full-screen mode). */
    @JvmField
    var singleTapListener: (() -> Unit)? = null

    class PageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView) {
        /**
         * The holder's current render, kept so a rebind or recycle can cancel it.
         */
        var job: Job? = null
    }

    override fun getItemCount() = pageCount

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.FIT_CENTER
        imageView.adjustViewBounds = true
        return PageHolder(imageView)
    }

    override fun onBindViewHolder(holder: PageHolder, position: Int) {
        holder.imageView.setImageDrawable(null)
        holder.imageView.setOnClickListener { singleTapListener?.invoke() }
        // Without this, a render started for an earlier position could finish into this reused
        // view.
        holder.job?.cancel()
        // With no open task the page stays blank; binding again after pdfTask is set renders it.
        val task = pdfTask ?: return
        holder.job = task.scope.launch {
            renderPdfPage(task, position) { bitmap ->
                if (holder.bindingAdapterPosition == position) {
                    holder.imageView.setImageBitmap(bitmap)
                }
            }
        }
    }

    override fun onViewRecycled(holder: PageHolder) {
        holder.job?.cancel()
        holder.imageView.setImageDrawable(null)
    }
}

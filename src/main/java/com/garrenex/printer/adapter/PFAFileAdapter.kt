/*
 * Lists files and folders in a RecyclerView, filtering once at construction and choosing one of
 * two layouts from the view type saved in the context. Binding fills the title, icon and selection
 * tick for both layouts, plus date, size and time for rows. Tap and long press on the card go to
 * the listener with the holder's current position. Icons are either a Glide thumbnail for local
 * pictures and videos or a static resource chosen by extension.
 */
package com.garrenex.printer.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.garrenex.printer.listener.PFACustomFileClickListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.utility.PFAConfig
import com.garrenex.printer.utility.convert
import com.garrenex.printer.utility.fileType
import com.garrenex.printer.utility.getDate
import com.garrenex.printer.utility.getIconRes
import com.garrenex.printer.utility.getTime
import com.garrenex.printer.utility.getViewType
import com.garrenex.printfromanywhere.databinding.LayoutPfaIconBinding
import com.garrenex.printfromanywhere.databinding.LayoutPfaListDetailBinding
import java.util.Locale

/**
 * Files and folders as icons or as rows, following the saved view type ("view_icon", "view_list",
 * "view_detail_list"). With a search text only the entries whose title contains it (any case) are
 * shown. Local pictures show their thumbnail; selected entries show a tick.
 */
class PFAFileAdapter(
    private val context: Context,
    files: ArrayList<PFAFile>,
    search: String?,
    private val listener: PFACustomFileClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Read once, so a changed view setting only shows after a new adapter is built.
     */
    private val viewType = context.getViewType()

    /** The entries shown, in list order. */
    val items: ArrayList<PFAFile> = if (search.isNullOrEmpty()) files else ArrayList(files.filter {
        // Without a search text, items is the same list object that was passed in; with one, it is
        // a new filtered copy. For example, a search for "REP" keeps "Report.pdf" because both
        // sides are lowercased in the root locale.
        it.title.lowercase(Locale.ROOT).contains(search.lowercase(Locale.ROOT))
    })

    override fun getItemCount(): Int = items.size

    /**
     * Every position gets the same type, so a list never mixes icons and rows.
     */
    override fun getItemViewType(position: Int): Int = if (viewType == "view_icon") TYPE_ICON else TYPE_LIST

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return if (viewType == TYPE_ICON) {
            IconViewHolder(LayoutPfaIconBinding.inflate(inflater, parent, false))
        } else {
            ListViewHolder(LayoutPfaListDetailBinding.inflate(inflater, parent, false))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val file = items[position]
        val container = when (holder) {
            is IconViewHolder -> {
                holder.binding.tvTitle.text = file.title
                showIcon(file, holder.binding.ivIcon, holder.binding.ivPlay)
                holder.binding.ivSelection.visibility = if (file.isSelected) View.VISIBLE else View.GONE
                holder.binding.mcvContainer
            }
            is ListViewHolder -> {
                holder.binding.tvTitle.text = file.title
                showIcon(file, holder.binding.ivIcon, holder.binding.ivPlay)
                holder.binding.ivSelection.visibility = if (file.isSelected) View.VISIBLE else View.GONE
                // Date and time stay blank when lastModified is zero or less, and size stays blank
                // for folders. The date field shows in both row styles, while size and time appear
                // only in the detail list.
                holder.binding.tvField1.text = if (file.lastModified > 0) file.lastModified.getDate() else ""
                holder.binding.tvField2.text = if (file.directory) "" else file.fileSize.convert()
                holder.binding.tvField3.text = if (file.lastModified > 0) file.lastModified.getTime() else ""
                val detail = if (viewType == "view_detail_list") View.VISIBLE else View.GONE
                holder.binding.tvField2.visibility = detail
                holder.binding.tvField3.visibility = detail
                holder.binding.mcvContainer
            }
            else -> return
        }
        // adapterPosition is read when the tap happens, not when the row was bound, so it follows
        // later inserts and moves.
        container.setOnClickListener { listener.onCustomFileClick(file, holder.adapterPosition) }
        // Returning true consumes the long press, so no ordinary click follows it.
        container.setOnLongClickListener {
            listener.onCustomFileLongClick(file, holder.adapterPosition)
            true
        }
    }

    private fun showIcon(file: PFAFile, icon: android.widget.ImageView, play: android.widget.ImageView) {
        val kind = if (file.directory) PFAConfig.FILE_FOLDER else file.extension.fileType()
        play.visibility = if (kind == PFAConfig.FILE_VIDEO) View.VISIBLE else View.GONE
        // Only local images and videos get a thumbnail, with the extension icon as a placeholder
        // while it loads; videos also show the play overlay.
        if (file.local && (kind == PFAConfig.FILE_IMAGE || kind == PFAConfig.FILE_VIDEO)) {
            Glide.with(context).load(file.file).placeholder(file.extension.getIconRes()).into(icon)
        } else {
            // Clearing first stops a thumbnail still loading for a recycled row from landing over
            // the static icon.
            Glide.with(context).clear(icon)
            icon.setImageResource(if (file.directory) "folder".getIconRes() else file.extension.getIconRes())
        }
    }

    class IconViewHolder(val binding: LayoutPfaIconBinding) : RecyclerView.ViewHolder(binding.root)

    class ListViewHolder(val binding: LayoutPfaListDetailBinding) : RecyclerView.ViewHolder(binding.root)

    companion object {
        private const val TYPE_ICON = 0
        private const val TYPE_LIST = 1
    }
}

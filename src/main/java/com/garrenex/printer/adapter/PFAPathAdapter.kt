/*
 * Keeps a stack of PFAPath entries shown as a row of breadcrumbs. push appends a location,
 * starting over when the root title arrives, pop drops the last one while keeping the bottom
 * entry, and getPath returns the current top. Tapping a crumb hands its path and position to the
 * optional listener.
 */
package com.garrenex.printer.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.garrenex.printer.listener.PFAPathClickListener
import com.garrenex.printer.model.PFAPath
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.LayoutPfaPathBinding

class PFAPathAdapter(private val context: Context, private val listener: PFAPathClickListener?) : RecyclerView.Adapter<PFAPathAdapter.ViewHolder>() {
    private val paths: ArrayList<PFAPath> = ArrayList()

    /**
     * Splits on "/" and, for each non-empty segment, pairs it with the joined prefix up to it; for
     * "a/b" this gives ("a", "/a") and ("b", "/a/b").
     */
    private fun getPaths(path: String): ArrayList<PFAPath> {
        val list: ArrayList<PFAPath> = ArrayList()
        val strings: Array<String> = path.split("/".toRegex()).toTypedArray()
        for (i in strings.indices) {
            if (strings[i] != "") {
                var title = ""
                if (i >= 0) {
                    var j = 0
                    while (true) {
                        title += "/" + strings[j]
                        if (j == i) break
                        j++
                    }
                }
                list.add(PFAPath(strings[i], title))
            }
        }
        return list
    }

    fun getPath(): PFAPath {
        // The last entry is the current location.
        return paths.get(paths.size - 1)
    }

    fun pop(): PFAPath? {
        var pop: PFAPath? = null
        // At least one entry always remains on the stack.
        if (paths.size > 1) {
            pop = paths.removeAt(paths.size - 1)
            // After removal the size equals the removed index, e.g. size 3 removes index 2 and
            // notifies position 2.
            notifyItemRemoved(paths.size)
        }
        return pop
    }

    fun push(path: PFAPath) {
        // Pushing the root resets the stack so the breadcrumbs restart from it.
        if (path.title == context.getString(R.string.root)) {
            paths.clear()
        }
        paths.add(path)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return paths.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutPfaPathBinding.inflate(LayoutInflater.from(context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val path: PFAPath = paths.get(position)

        holder.binding.tvPath.text = path.title
        holder.binding.tvPath.setOnClickListener {
            // The bound position remains correct because pop only removes the last row, leaving
            // earlier positions unchanged.
            listener?.onPathClick(path, position)
        }
    }

    class ViewHolder(val binding: LayoutPfaPathBinding) : RecyclerView.ViewHolder(binding.root)
}

/*
 * Bottom sheet that lists picked project files, checks each one and then imports the valid ones
 * together. setUris fills entries; onCreateView builds Binding; onViewCreated wires the list and
 * button and starts validation in lifecycleScope. The entries list is shared by the adapter, the
 * validation step and the importer, and each entry's loading, failed, imported and preview values
 * decide how its row looks. The import button starts disabled and is disabled again once pressed.
 */
package unnamed

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.weldevex.nilesh.printfromanywhere.R
import kotlinx.coroutines.launch

/**
 * Imports several picked `.pfa` files at once: each file is checked first (ImportValidationTask),
 * then the valid ones are saved as projects (ProjectBatchImporter).
 */
class ImportFragment : BottomSheetDialogFragment() {

    /**
     * Views found by id in onCreateView; binding is lateinit, so using it before that throws
     * UninitializedPropertyAccessException.
     */
    class Binding(
        @JvmField val root: LinearLayout,
        @JvmField val statusText: TextView,
        @JvmField val progress: ProgressBar,
        @JvmField val list: RecyclerView,
        @JvmField val layoutProgress: LinearLayout,
        @JvmField val tvProgress: TextView,
        @JvmField val importButton: MaterialButton
    )

    /**
     * The adapter reads this list directly, so any change to it appears on screen only after the
     * adapter is notified.
     */
    @JvmField val entries = ArrayList<ProjectEntry>()
    lateinit var binding: Binding
    val adapter = EntryAdapter()

    /** Told (imported count, id of the last imported project) after at least one import. */
    @JvmField var callback: ((Int, Long) -> Unit)? = null

    /**
     * Replaces all entries without notifying the adapter. A Uri whose decoded last segment is
     * "primary:Download/card.pfa" gets the name "card.pfa"; with no path segment the whole Uri
     * string is used.
     */
    fun setUris(uris: List<Uri>) {
        entries.clear()
        for (uri in uris) entries.add(ProjectEntry(uri, uri.lastPathSegment?.substringAfterLast('/') ?: uri.toString()))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_import_projects, container, false)
        // The layout's root element has to be a LinearLayout for this cast to succeed.
        binding = Binding(
            view as LinearLayout,
            view.findViewById(R.id.tvImportStatus),
            view.findViewById(R.id.pbImportValidation),
            view.findViewById(R.id.rvImportProjects),
            view.findViewById(R.id.layoutImportProgress),
            view.findViewById(R.id.tvImportProgress),
            view.findViewById(R.id.btnImportAll)
        )
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.list.layoutManager = LinearLayoutManager(requireContext())
        binding.list.adapter = adapter
        binding.importButton.isEnabled = false
        // The click disables the button first, so a second tap cannot start a second batch.
        binding.importButton.setOnClickListener {
            binding.importButton.isEnabled = false
            binding.layoutProgress.visibility = View.VISIBLE
            // Only entries with a parsed preview that are not imported yet; copied into a new list
            // so later changes to entries leave this batch unchanged.
            val valid = ArrayList(entries.filter { it.preview != null && !it.imported })
            lifecycleScope.launch { ProjectBatchImporter(this@ImportFragment, valid).run() }
        }
        // lifecycleScope belongs to the fragment, not its view, so this job is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch { validateProjects() }
    }

    inner class EntryAdapter : RecyclerView.Adapter<EntryAdapter.Holder>() {
        inner class Holder(view: View) : RecyclerView.ViewHolder(view) {
            val name: TextView = view.findViewById(R.id.tvImportName)
            val state: TextView = view.findViewById(R.id.tvImportState)
            val spinner: ProgressBar = view.findViewById(R.id.pbImportItem)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_import_project, parent, false))

        override fun getItemCount() = entries.size

        /**
         * The title prefers the parsed rawTitle over the file name. The state is checked in order
         * loading, imported, failed: an entry marked both imported and failed shows the imported
         * label, and a loading one shows only its spinner with empty text.
         */
        override fun onBindViewHolder(holder: Holder, position: Int) {
            val entry = entries[position]
            holder.name.text = entry.preview?.rawTitle ?: entry.name
            holder.spinner.visibility = if (entry.loading) View.VISIBLE else View.GONE
            holder.state.text = when {
                entry.loading -> ""
                entry.imported -> getString(R.string.lbl_imported)
                entry.failed -> getString(R.string.msg_cannot_parse_project)
                else -> entry.preview?.studioType?.displayName ?: ""
            }
        }
    }
}

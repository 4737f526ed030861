/*
 * A file-browser screen that keeps a few pieces of shared state: browsing and the pathAdapter
 * trail decide what loadFiles reads, baseFiles holds the last result, and adapterFile is the list
 * actually shown. loadFiles reads the disk on a background task and hands the result to updateUI,
 * which sorts it, applies the search text and builds a fresh adapter. Selection lives in the
 * isSelected flag of each PFAFile. setSelectionMode and refreshSelection keep the bottom bar, the
 * create button and the toolbar count in step with those flags. Every change to the disk (rename,
 * delete, new folder) ends with loadFiles, so the list and the selection start over from the disk.
 */
package com.garrenex.printer.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.activity.OnBackPressedCallback
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.garrenex.printer.adapter.PFAFileAdapter
import com.garrenex.printer.adapter.PFAPathAdapter
import com.garrenex.printer.dialog.PFADialogDelete
import com.garrenex.printer.dialog.PFADialogDetailMultiple
import com.garrenex.printer.dialog.PFADialogDetailSingle
import com.garrenex.printer.dialog.PFADialogOpenAs
import com.garrenex.printer.dialog.PFADialogRename
import com.garrenex.printer.dialog.PFADialogViewMode
import com.garrenex.printer.listener.PFACustomFileClickListener
import com.garrenex.printer.listener.PFADialogDeleteListener
import com.garrenex.printer.listener.PFADialogDetailMultipleListener
import com.garrenex.printer.listener.PFADialogDetailSingleListener
import com.garrenex.printer.listener.PFADialogOpenAsListener
import com.garrenex.printer.listener.PFADialogRenameListener
import com.garrenex.printer.listener.PFADialogViewModeListener
import com.garrenex.printer.listener.PFAPathClickListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.model.PFAPath
import com.garrenex.printer.utility.PFAConfig
import com.garrenex.printer.utility.adUtil.PFAAdLoader
import com.garrenex.printer.utility.adUtil.finishWithAd
import com.garrenex.printer.utility.adUtil.startActivityWithAd
import com.garrenex.printer.utility.fileType
import com.garrenex.printer.utility.getDimension
import com.garrenex.printer.utility.getExtension
import com.garrenex.printer.utility.getFileSize
import com.garrenex.printer.utility.getMimeType
import com.garrenex.printer.utility.getRootPath
import com.garrenex.printer.utility.getSortType
import com.garrenex.printer.utility.getSortUp
import com.garrenex.printer.utility.getViewType
import com.garrenex.printer.utility.isHiddenFile
import com.garrenex.printer.utility.openFile
import com.garrenex.printer.utility.showDeleteDialog
import com.garrenex.printer.utility.showDetailMultipleDialog
import com.garrenex.printer.utility.showDetailSingleDialog
import com.garrenex.printer.utility.showOpenAsDialog
import com.garrenex.printer.utility.showRenameDialog
import com.garrenex.printer.utility.showToast
import com.garrenex.printer.utility.showViewModeDialog
import com.garrenex.printer.utility.sortWith
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.ActivityPfaFileBinding
import java.io.File
import needle.Needle
import needle.UiRelatedTask

/**
 * Local files. With a starting folder (FileType 6 to 14 and KeyModelPath) it browses folders, with
 * a trail of the folders opened; without one (FileType 1 to 5) it lists every PDF, text, picture,
 * Word or PowerPoint file of the shared storage. Tapping opens a file (documents go to the page
 * layout screen for printing); a long tap starts selecting, with share, rename, open-as, details
 * and delete in the bottom bar.
 */
class PFAActivityFile : PFAActivityRoot(), PFACustomFileClickListener, PFAPathClickListener {

    /**
     * Set in onCreate before initView runs. Reading it any earlier throws, as with any lateinit
     * property.
     */
    lateinit var binding: ActivityPfaFileBinding

    /**
     * The category code from the "FileType" extra. It picks the toolbar title and, when not
     * browsing, which kind of file the storage scan keeps.
     */
    private var fileType = PFAConfig.TYPE_FILE_PDF
    /**
     * True only when a KeyModelPath came with the intent. It switches loadFiles between listing
     * one folder and scanning the whole storage, and gates folder navigation, the back-press trail
     * and createFolder.
     */
    private var browsing = false
    /**
     * Created in initView. loadFiles and createFolder read the current folder from its getPath().
     */
    private lateinit var pathAdapter: PFAPathAdapter
    /**
     * Null until the first updateUI, then replaced on every update. The selection helpers work on
     * this adapter's items, so they always see the list currently on screen.
     */
    private var adapterFile: PFAFileAdapter? = null
    /**
     * The last list read by loadFiles. It stays null until the first load finishes, and updateUI
     * treats null as an empty list.
     */
    private var baseFiles: ArrayList<PFAFile>? = null
    private var selectionMode = false

    companion object {
        /**
         * Only "FileType" is set here, so the screen opens in category-scan mode.
         */
        fun newIntent(context: Context, fileType: Int): Intent {
            val intent = Intent(context, PFAActivityFile::class.java)
            intent.putExtra("FileType", fileType)
            return intent
        }

        /**
         * Adds the starting folder, which initView reads back with getSerializableExtra and which
         * turns browsing on.
         */
        fun newIntent(context: Context, fileType: Int, path: PFAPath): Intent {
            return newIntent(context, fileType).putExtra("KeyModelPath", path)
        }
    }

    /**
     * Any code not matched below, internal storage included, gets the internal_storage title.
     */
    private fun titleOf(type: Int): String = getString(
        when (type) {
            PFAConfig.TYPE_FILE_PDF -> R.string.pdf_files
            PFAConfig.TYPE_FILE_TEXT -> R.string.text_files
            PFAConfig.TYPE_FILE_IMAGE -> R.string.images
            PFAConfig.TYPE_FILE_DOC -> R.string.doc_files
            PFAConfig.TYPE_FILE_PPT -> R.string.ppt_files
            PFAConfig.TYPE_FILE_DOWNLOAD -> R.string.downloads
            PFAConfig.TYPE_FILE_EXTERNAL_STORAGE -> R.string.external_storage
            PFAConfig.TYPE_FILE_ONE_DRIVE -> R.string.onedrive
            PFAConfig.TYPE_FILE_OFFLINE_SAVED -> R.string.offline_saved
            PFAConfig.TYPE_FILE_CONVERTED_PDF -> R.string.converted_pdf
            PFAConfig.TYPE_FILE_GENERATED_CACHE -> R.string.generated_cache
            else -> R.string.internal_storage
        }
    )

    /** The String.fileType() code of the files a category lists. */
    private fun kindOf(type: Int): Int = when (type) {
        // Any other code, the folder categories included, maps to FILE_PPT. The value only matters
        // for the storage scan, when browsing is false.
        PFAConfig.TYPE_FILE_PDF -> PFAConfig.FILE_PDF
        PFAConfig.TYPE_FILE_TEXT -> PFAConfig.FILE_TEXT
        PFAConfig.TYPE_FILE_IMAGE -> PFAConfig.FILE_IMAGE
        PFAConfig.TYPE_FILE_DOC -> PFAConfig.FILE_DOC
        else -> PFAConfig.FILE_PPT
    }

    private fun initView() {
        // Falls back to the PDF category when the extra is missing.
        fileType = intent.getIntExtra("FileType", PFAConfig.TYPE_FILE_PDF)
        // The single-argument getSerializableExtra is deprecated on newer APIs, hence the
        // suppression. A missing extra yields null and so turns browsing off.
        @Suppress("DEPRECATION")
        val startPath = intent.getSerializableExtra("KeyModelPath") as PFAPath?

        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // The order matters: an open search closes first, then selection mode ends, then
                // the trail goes up one level. Only when none of these apply does the screen
                // finish. With search open and files selected, the first back only closes the
                // search.
                when {
                    binding.etSearch.visibility == View.VISIBLE -> closeSearch()
                    selectionMode -> setSelectionMode(false)
                    // Thanks to the short-circuit &&, pop() runs only while browsing. When it
                    // returns null, the else branch leaves the screen instead of reloading.
                    browsing && pathAdapter.pop() != null -> loadFiles()
                    else -> finishWithAd()
                }
            }
        })

        binding.ctlToolbar.title = titleOf(fileType)
        pathAdapter = PFAPathAdapter(this, this)
        binding.rvPath.adapter = pathAdapter
        // Set before setSelectionMode(false) at the end, because that method shows fabCreate only
        // while browsing.
        browsing = startPath != null
        if (startPath != null) {
            // Putting the start folder on the trail makes getPath() in loadFiles return it.
            pathAdapter.push(startPath)
            binding.rvPath.visibility = View.VISIBLE
            binding.fabCreate.visibility = View.VISIBLE
        } else {
            binding.rvPath.visibility = View.GONE
            binding.fabCreate.visibility = View.GONE
        }
        // The search field starts hidden and only opens through ivSearch.
        binding.ivOverflow.visibility = View.GONE
        binding.etSearch.visibility = View.GONE

        // Every bottom-bar action reuses one included layout, so each one gets its icon and label
        // here.
        binding.ltSelect.ivOption.setImageResource(R.drawable.ic_pfa_nav_select)
        binding.ltSelect.tvOption.setText(R.string.select_all)
        binding.ltInterval.ivOption.setImageResource(R.drawable.ic_pfa_nav_interval)
        binding.ltInterval.tvOption.setText(R.string.interval)
        binding.ltSwap.ivOption.setImageResource(R.drawable.ic_pfa_nav_swap)
        binding.ltSwap.tvOption.setText(R.string.swap)
        binding.ltShare.ivOption.setImageResource(R.drawable.ic_pfa_share)
        binding.ltShare.tvOption.setText(R.string.share)
        binding.ltRename.ivOption.setImageResource(R.drawable.ic_pfa_nav_rename)
        binding.ltRename.tvOption.setText(R.string.rename)
        binding.ltOpenAs.ivOption.setImageResource(R.drawable.ic_pfa_nav_open_as)
        binding.ltOpenAs.tvOption.setText(R.string.open_as)
        binding.ltDetail.ivOption.setImageResource(R.drawable.ic_pfa_nav_detail)
        binding.ltDetail.tvOption.setText(R.string.detail)
        binding.ltDelete.ivOption.setImageResource(R.drawable.ic_pfa_nav_delete)
        binding.ltDelete.tvOption.setText(R.string.delete)
        // At this point adapterFile and baseFiles are still null, so this only hides the bottom
        // bar and sets the category title.
        setSelectionMode(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPfaFileBinding.inflate(layoutInflater)
        setContentView(binding.root)

        PFAAdLoader.instance.showNativeSmall2(this, binding.ltNative)
        // Must run before the listeners and loadFiles, which use fileType, browsing and
        // pathAdapter.
        initView()

        binding.ivBack.setOnClickListener { onBackPressedDispatcher.onBackPressed() }
        binding.ivSearch.setOnClickListener { openSearch() }
        // The listener ignores the values the dialog passes. New settings reach the list only
        // through isHiddenFile, getSortType, getSortUp and getViewType, which loadFiles and
        // updateUI read on every call.
        binding.ivOption.setOnClickListener {
            showViewModeDialog(object : PFADialogViewModeListener {
                override fun onPositiveClick(
                    dialog: PFADialogViewMode, checkedName: String, checkedTile: String, checkedType: Boolean
                ) {
                    dialog.dismiss()
                    // The hidden-files choice changes what is listed, so the folder is read again.
                    loadFiles()
                }

                override fun onNegativeClick(dialog: PFADialogViewMode) {
                    dialog.dismiss()
                }
            })
        }
        // Pull-to-refresh reads the disk again. The spinner is turned off in updateUI.
        binding.swipeRefresh.setOnRefreshListener { loadFiles() }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Each edit rebuilds the adapter with the current text, so the list follows the search
            // as it is typed.
            override fun afterTextChanged(s: Editable?) {
                updateUI()
            }
        })
        // createFolder also returns early when not browsing, and the button is only shown while
        // browsing.
        binding.fabCreate.setOnClickListener { createFolder() }

        binding.ltSelect.llOption.setOnClickListener { selectAll() }
        binding.ltInterval.llOption.setOnClickListener { selectInterval() }
        binding.ltSwap.llOption.setOnClickListener { swapSelection() }
        binding.ltShare.llOption.setOnClickListener { shareSelected() }
        binding.ltRename.llOption.setOnClickListener { renameSelected() }
        binding.ltOpenAs.llOption.setOnClickListener { openSelectedAs() }
        binding.ltDetail.llOption.setOnClickListener { showSelectedDetail() }
        binding.ltDelete.llOption.setOnClickListener { deleteSelected() }

        loadFiles()
    }

    /**
     * Folders get size 0 here. Their real size is worked out only when details are shown for a
     * single folder.
     */
    private fun toPFAFile(file: File): PFAFile {
        val extension = file.getExtension()
        return PFAFile(
            file.name, file.name, extension, extension.getMimeType(), file.lastModified(),
            if (file.isFile) file.length() else 0L, file.absolutePath, true, file.isDirectory, file.isFile,
            false, ""
        )
    }

    /** Lists the current folder, or searches the whole storage for the category's files. */
    private fun loadFiles() {
        binding.swipeRefresh.isRefreshing = true
        // The settings, the current folder and the kind are read on the UI thread before the task
        // starts, so the background work touches no views and no pathAdapter.
        val showHidden = isHiddenFile()
        val folder = if (browsing) pathAdapter.getPath().path else null
        val kind = kindOf(fileType)
        // doWork runs off the main thread, and its result is handed to thenDoUiRelatedWork on the
        // UI thread.
        Needle.onBackgroundThread().execute(object : UiRelatedTask<ArrayList<PFAFile>>() {
            override fun doWork(): ArrayList<PFAFile> {
                val items = ArrayList<PFAFile>()
                try {
                    if (folder != null) {
                        // listFiles returns null for an unreadable path or a non-folder, and the
                        // safe call turns that into an empty list.
                        File(folder).listFiles()?.forEach {
                            if (showHidden || !it.name.startsWith(".")) items.add(toPFAFile(it))
                        }
                    } else {
                        // A breadth-first walk from the storage root. Each folder's files are
                        // checked before any of its subfolders are opened, because new folders
                        // join the end of the queue.
                        val pending = ArrayDeque<File>()
                        pending.add(File(getRootPath()))
                        while (pending.isNotEmpty()) {
                            val dir = pending.removeFirst()
                            dir.listFiles()?.forEach {
                                // return@forEach skips only this entry. A hidden folder is never
                                // queued, so its whole subtree is left out.
                                if (!showHidden && it.name.startsWith(".")) return@forEach
                                if (it.isDirectory) {
                                    // App-private folders of other apps are not the user's files.
                                    if (!(it.name == "Android" && it.parentFile?.path == getRootPath())) pending.add(it)
                                } else if (it.getExtension().fileType() == kind) {
                                    // A file is kept only when its extension's fileType() equals
                                    // the category's kind. Folders themselves are never listed in
                                    // the scan.
                                    items.add(toPFAFile(it))
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception stops the walk, but whatever was gathered so far is still
                    // returned and shown.
                    e.printStackTrace()
                }
                return items
            }

            override fun thenDoUiRelatedWork(files: ArrayList<PFAFile>) {
                // If the screen is already closing when the work ends, the result is dropped.
                if (isFinishing) return
                baseFiles = files
                // A fresh list ends any selection, so after a rename, delete or refresh the bottom
                // bar hides and the title returns.
                setSelectionMode(false)
                updateUI()
            }
        })
    }

    /** Sorts with the saved order and shows the entries that match the search text. */
    fun updateUI() {
        // Also runs on every search edit, where turning the spinner off does nothing.
        binding.swipeRefresh.isRefreshing = false
        // Before the first load this is an empty list, so the empty view shows.
        val files = baseFiles ?: ArrayList()
        // The saved order is read again on each call, so a changed setting takes effect on the
        // next update.
        files.sortWith(getSortType(), getSortUp(getSortType()))
        val search = binding.etSearch.text.toString()
        // An empty search is passed as null rather than "".
        val adapter = PFAFileAdapter(this, files, if (search.isNotEmpty()) search else null, this)
        adapterFile = adapter
        // "view_icon" gives a three-column grid, and any other value gives a single column.
        binding.rvList.layoutManager = GridLayoutManager(this, if (getViewType() == "view_icon") 3 else 1)
        binding.rvList.adapter = adapter
        // The empty view follows the new adapter's item count, not baseFiles.
        val empty = adapter.itemCount == 0
        binding.llEmpty.llEmpty.visibility = if (empty) View.VISIBLE else View.GONE
        binding.rvList.visibility = if (empty) View.GONE else View.VISIBLE
        binding.ivSearch.visibility = if (binding.etSearch.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    private fun openSearch() {
        binding.etSearch.visibility = View.VISIBLE
        binding.etSearch.requestFocus()
        // The field spans the screen width minus a 44sdp dimension.
        binding.etSearch.layoutParams.width = resources.displayMetrics.widthPixels -
                getDimension(com.intuit.sdp.R.dimen._44sdp)
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(binding.etSearch, InputMethodManager.SHOW_IMPLICIT)
        binding.ivSearch.visibility = View.GONE
    }

    private fun closeSearch() {
        binding.etSearch.visibility = View.GONE
        // The field is hidden before the text is cleared, so the updateUI fired by the watcher
        // already sees it gone and shows ivSearch.
        binding.etSearch.text?.clear()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
        // clear() fires the watcher only if there was text. With an empty search, this call is
        // what restores the list and ivSearch.
        updateUI()
    }

    /**
     * Reads from the shown adapter's items and returns a new list, so callers keep their entries
     * even after loadFiles replaces the adapter.
     */
    private fun selectedFiles(): ArrayList<PFAFile> =
        ArrayList(adapterFile?.items?.filter { it.isSelected } ?: emptyList())

    private fun setSelectionMode(enabled: Boolean) {
        selectionMode = enabled
        if (!enabled) {
            // Flags are cleared on baseFiles, the list the current adapter was built from.
            baseFiles?.forEach { it.isSelected = false }
            adapterFile?.notifyDataSetChanged()
        }
        binding.mcvBottomToolbar.visibility = if (enabled) View.VISIBLE else View.GONE
        // Only touched while browsing, so the create button stays hidden during a category scan.
        if (browsing) binding.fabCreate.visibility = if (enabled) View.GONE else View.VISIBLE
        refreshSelection()
    }

    /** Rename, open-as and single details need exactly one entry; the rest need at least one. */
    private fun refreshSelection() {
        val count = selectedFiles().size
        val single = if (count == 1) View.VISIBLE else View.GONE
        binding.ltRename.root.visibility = single
        // Open-as also needs the single entry to be a file; a lone selected folder hides it.
        binding.ltOpenAs.root.visibility = if (count == 1 && selectedFiles()[0].isFile) View.VISIBLE else View.GONE
        // A range needs at least two selected entries.
        binding.ltInterval.root.visibility = if (count >= 2) View.VISIBLE else View.GONE
        // While selecting, the title reads, for example, "3 / 12": three selected out of twelve
        // shown.
        binding.ctlToolbar.title = if (selectionMode) "$count / ${adapterFile?.itemCount ?: 0}" else titleOf(fileType)
    }

    private fun selectAll() {
        val items = adapterFile?.items ?: return
        // If any entry is unselected, everything gets selected. Only when all are already selected
        // does the tap clear them and leave selection mode.
        val select = items.any { !it.isSelected }
        items.forEach { it.isSelected = select }
        adapterFile?.notifyDataSetChanged()
        if (select) refreshSelection() else setSelectionMode(false)
    }

    /** Selects every entry between the first and the last selected one. */
    private fun selectInterval() {
        val items = adapterFile?.items ?: return
        // With entries 2 and 5 selected, first = 2 and last = 5, so entries 2 through 5 end up
        // selected.
        val first = items.indexOfFirst { it.isSelected }
        val last = items.indexOfLast { it.isSelected }
        // No selection gives -1 here; return before the loop uses it.
        if (first < 0) return
        for (i in first..last) items[i].isSelected = true
        adapterFile?.notifyDataSetChanged()
        refreshSelection()
    }

    /** Selects what was not selected and clears what was. */
    private fun swapSelection() {
        val items = adapterFile?.items ?: return
        items.forEach { it.isSelected = !it.isSelected }
        adapterFile?.notifyDataSetChanged()
        // Swapping a full selection leaves nothing selected, which ends selection mode.
        if (items.none { it.isSelected }) setSelectionMode(false) else refreshSelection()
    }

    private fun uriOf(file: File): Uri {
        return if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.M) {
            Uri.fromFile(file)
        } else {
            FileProvider.getUriForFile(this, applicationContext.packageName, file)
        }
    }

    private fun shareSelected() {
        // Folders are dropped, so a selection of only folders shows the toast instead of sharing.
        val files = selectedFiles().filter { it.isFile }
        if (files.isEmpty()) {
            showToast(getString(R.string.select_files_to_share))
            return
        }
        try {
            val uris = ArrayList<Uri>(files.map { uriOf(it.file) })
            val shareIntent = Intent(Intent.ACTION_SEND_MULTIPLE)
            // A wildcard type, because the selection can mix kinds of files.
            shareIntent.type = "*/*"
            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            // Lets the receiving app read the content Uris.
            shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            startActivityWithAd(Intent.createChooser(shareIntent, getString(R.string.share)))
        } catch (e: Exception) {
            showToast(getString(R.string.file_not_supported))
        }
    }

    private fun renameSelected() {
        // Does nothing unless exactly one entry is selected.
        val file = selectedFiles().singleOrNull() ?: return
        showRenameDialog(getString(R.string.rename), getString(R.string.enter_file_name), file.title,
            object : PFADialogRenameListener {
                override fun onRenameClick(name: String, dialog: PFADialogRename) {
                    val newName = name.trim()
                    // The new name stays in the same parent folder.
                    val target = File(file.file.parentFile, newName)
                    when {
                        // Rejecting "/" keeps the rename from moving the file into another folder.
                        newName.isEmpty() || newName.contains("/") -> showToast(getString(R.string.enter_file_name))
                        // An existing target is refused before renameTo is ever tried.
                        target.exists() -> showToast(getString(R.string.file_already_exists))
                        // renameTo reports failure with false, which falls through to the toast.
                        // On success loadFiles ends the selection.
                        file.file.renameTo(target) -> {
                            dialog.dismiss()
                            loadFiles()
                        }
                        else -> showToast(getString(R.string.unable_to_rename_file))
                    }
                }

                override fun onCancelClick(dialog: PFADialogRename) {
                    dialog.dismiss()
                }
            })
    }

    private fun openSelectedAs() {
        val file = selectedFiles().singleOrNull() ?: return
        showOpenAsDialog(object : PFADialogOpenAsListener {
            // Dismisses the dialog, then opens the file with the chosen MIME pattern in place of
            // the file's own type.
            private fun open(dialog: PFADialogOpenAs, mimeType: String) {
                dialog.dismiss()
                openFile(file.file, mimeType)
            }

            override fun onImageClick(dialog: PFADialogOpenAs) = open(dialog, "image/*")
            override fun onMusicClick(dialog: PFADialogOpenAs) = open(dialog, "audio/*")
            override fun onTextClick(dialog: PFADialogOpenAs) = open(dialog, "text/*")
            override fun onVideoClick(dialog: PFADialogOpenAs) = open(dialog, "video/*")
            override fun onOtherClick(dialog: PFADialogOpenAs) = open(dialog, "*/*")
            override fun onCloseClick(dialog: PFADialogOpenAs) {
                dialog.dismiss()
            }
        })
    }

    private fun showSelectedDetail() {
        val files = selectedFiles()
        if (files.size == 1) {
            val file = files[0]
            // A folder's size, left at 0 by toPFAFile, is computed only here and only on a copy,
            // so the listed entry keeps 0.
            val shown = if (file.directory) file.copy(fileSize = file.file.getFileSize()) else file
            showDetailSingleDialog(shown, object : PFADialogDetailSingleListener {
                // Opens the parent folder of the entry: while browsing it is pushed onto this
                // screen's trail, otherwise a new browsing screen starts at it.
                override fun onPathClick(dialog: PFADialogDetailSingle, file: PFAFile) {
                    dialog.dismiss()
                    // A file with no parent just closes the dialog.
                    val parent = file.file.parentFile ?: return
                    setSelectionMode(false)
                    if (browsing) {
                        pathAdapter.push(PFAPath(parent.name, parent.path))
                        loadFiles()
                    } else {
                        startActivityWithAd(newIntent(this@PFAActivityFile, PFAConfig.TYPE_FILE_INTERNAL_STORAGE, PFAPath(parent.name, parent.path)))
                    }
                }

                override fun onCloseClick(dialog: PFADialogDetailSingle) {
                    dialog.dismiss()
                }
            })
        } else if (files.size > 1) {
            // Two or more entries get the combined dialog. An empty selection shows nothing.
            showDetailMultipleDialog(files, object : PFADialogDetailMultipleListener {
                override fun onCloseClick(dialog: PFADialogDetailMultiple) {
                    dialog.dismiss()
                }
            })
        }
    }

    private fun deleteSelected() {
        val files = selectedFiles()
        if (files.isEmpty()) return
        showDeleteDialog(String.format(getString(R.string.delete_message), files.size),
            object : PFADialogDeleteListener {
                override fun onDeleteClick(dialog: PFADialogDelete) {
                    dialog.dismiss()
                    // deleteRecursively also removes folder contents. Each entry is tried even
                    // after a failure, and the count of failures drives a single toast.
                    val failed = files.count { !it.file.deleteRecursively() }
                    if (failed > 0) showToast(getString(R.string.unable_to_delete_file))
                    // Reloads even after failures, since some entries may be gone.
                    loadFiles()
                }

                override fun onCancelClick(dialog: PFADialogDelete) {
                    dialog.dismiss()
                }
            })
    }

    private fun createFolder() {
        if (!browsing) return
        // The parent is fixed when the dialog opens, so navigating later does not change where the
        // folder is made.
        val parent = File(pathAdapter.getPath().path)
        showRenameDialog(getString(R.string.new_folder), getString(R.string.enter_folder_name), "",
            object : PFADialogRenameListener {
                override fun onRenameClick(name: String, dialog: PFADialogRename) {
                    val newName = name.trim()
                    val folder = File(parent, newName)
                    when {
                        newName.isEmpty() || newName.contains("/") -> showToast(getString(R.string.enter_folder_name))
                        folder.exists() -> showToast(getString(R.string.file_already_exists))
                        // mkdir creates one level only. The "/" check above keeps the name to a
                        // single level, and a false result shows the toast.
                        folder.mkdir() -> {
                            dialog.dismiss()
                            loadFiles()
                        }
                        else -> showToast(getString(R.string.unable_to_create_folder))
                    }
                }

                override fun onCancelClick(dialog: PFADialogRename) {
                    dialog.dismiss()
                }
            })
    }

    /**
     * While selecting, a tap toggles the entry. Otherwise a folder opens in place, a text, Word or
     * PowerPoint file goes to the page layout screen to be printed, and any other file opens in the
     * app's viewers or another app.
     */
    override fun onCustomFileClick(file: PFAFile, position: Int) {
        if (selectionMode) {
            file.isSelected = !file.isSelected
            adapterFile?.notifyItemChanged(position)
            // Deselecting the last entry ends selection mode.
            if (selectedFiles().isEmpty()) setSelectionMode(false) else refreshSelection()
            return
        }
        if (file.directory) {
            // The search is closed before navigating, so the old text does not filter the new
            // folder.
            if (binding.etSearch.visibility == View.VISIBLE) closeSearch()
            if (!browsing) {
                // In a category scan a folder opens in a new browsing screen and this list stays
                // as it is.
                startActivityWithAd(newIntent(this, PFAConfig.TYPE_FILE_INTERNAL_STORAGE, PFAPath(file.title, file.path)))
                return
            }
            pathAdapter.push(PFAPath(file.title, file.path))
            loadFiles()
            return
        }
        // Any other kind, such as PDF or image, goes to openFile with no MIME type given.
        when (file.extension.fileType()) {
            PFAConfig.FILE_TEXT, PFAConfig.FILE_DOC, PFAConfig.FILE_PPT -> startActivityWithAd(PFAActivityPageLayout.newIntent(this, file))
            else -> openFile(file)
        }
    }

    override fun onCustomFileLongClick(file: PFAFile, position: Int) {
        // A long tap enters selection mode first, then selects the entry. Long-tapping an entry
        // that is already selected leaves it selected.
        if (!selectionMode) {
            setSelectionMode(true)
        }
        file.isSelected = true
        adapterFile?.notifyItemChanged(position)
        refreshSelection()
    }

    /** A tap on an earlier folder of the trail opens it again on top. */
    override fun onPathClick(path: PFAPath, position: Int) {
        // The compare ignores letter case, so tapping the folder already shown does nothing.
        if (!pathAdapter.getPath().path.equals(path.path, true)) {
            pathAdapter.push(path)
            loadFiles()
        }
    }
}

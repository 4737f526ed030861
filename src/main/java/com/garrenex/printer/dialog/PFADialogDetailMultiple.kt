/*
 * Fills a bottom sheet with counts and a total size for a list of files, in onCreate after the
 * layout is inflated. The close button only calls the listener.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogDetailMultipleListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.utility.convert
import com.garrenex.printer.utility.getFileSize
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaDetailMultipleBinding

/**
 * Details of several files: how many files and folders, and their total size (folders counted
 * with their content). The listener dismisses the dialog.
 */
class PFADialogDetailMultiple(
    context: Context,
    val files: ArrayList<PFAFile>,
    val listener: PFADialogDetailMultipleListener
) : BottomSheetDialog(context, R.style.pfaBottomDialog) {

    lateinit var binding: DialogPfaDetailMultipleBinding

    private fun initView() {
        // Stretches the content to the full screen width; the window background is then made
        // transparent.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        val folders = files.count { it.directory }
        // Files are the entries minus the folders, so five entries with two folders give 3 files
        // and 2 folders.
        binding.tvCount.text = String.format(
            context.getString(R.string._files_and_folders), files.size - folders, folders
        )
        // Sizes are read from the file on disk with getFileSize rather than from the stored
        // fileSize, then summed and formatted.
        binding.tvSize.text = files.sumOf { it.file.getFileSize() }.convert()
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPfaDetailMultipleBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        binding.tvClose.setOnClickListener { listener.onCloseClick(this) }
    }
}

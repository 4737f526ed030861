/*
 * Fills a bottom sheet with one file's details once onCreate has inflated the layout. It forwards
 * the folder and close taps to the listener together with this dialog.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogDetailSingleListener
import com.garrenex.printer.model.PFAFile
import com.garrenex.printer.utility.convert
import com.garrenex.printer.utility.getDate
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaDetailSingleBinding

/**
 * Details of one file: name, folder, size, type and date. Tapping the folder calls onPathClick
 * with the file; the listener dismisses the dialog.
 */
class PFADialogDetailSingle(
    context: Context,
    val file: PFAFile,
    val listener: PFADialogDetailSingleListener
) : BottomSheetDialog(context, R.style.pfaBottomDialog) {

    lateinit var binding: DialogPfaDetailSingleBinding

    private fun initView() {
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        binding.tvName.text = file.title
        // The parent directory comes from the File; when it has none, the stored path is shown
        // instead.
        binding.tvPath.text = file.file.parent ?: file.path
        // The size shown is the stored fileSize, not a value read from disk.
        binding.tvSize.text = file.fileSize.convert()
        // An empty MIME type falls back to the extension.
        binding.tvType.text = file.mimeType.ifEmpty { file.extension }
        // Formatted as day, short month, year and 12-hour time with AM/PM.
        binding.tvModified.text = file.lastModified.getDate("dd MMM yyyy, hh:mm a")
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogPfaDetailSingleBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        binding.tvPath.setOnClickListener { listener.onPathClick(this, file) }
        binding.tvClose.setOnClickListener { listener.onCloseClick(this) }
    }
}

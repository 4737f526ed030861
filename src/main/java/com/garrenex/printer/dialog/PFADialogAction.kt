/*
 * Shows a bottom sheet with four option rows and a close control, each wired to one method of the
 * given PFADialogActionListener. onCreate inflates the binding, sets it as content, fills each
 * row's icon and label, and then attaches click handlers. No click dismisses the dialog here:
 * every callback receives this dialog, and the listener decides what happens next.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogActionListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaActionBinding

class PFADialogAction(context: Context, val listener: PFADialogActionListener) : BottomSheetDialog(context, R.style.pfaBottomDialog)
{
    /**
     * Assigned only in onCreate, so reading it before the dialog is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPfaActionBinding

    private fun initView()
    {
        // Needs binding, so this runs only after setContentView in onCreate; it stretches the
        // container to the full screen width in pixels.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels

        binding.ltPrint.ivOption.setImageResource(R.drawable.ic_pfa_print_option)
        binding.ltPrint.tvOption.setText(R.string.print_direct)

        binding.ltPreview.ivOption.setImageResource(R.drawable.ic_pfa_preview_option)
        binding.ltPreview.tvOption.setText(R.string.preview_file)

        binding.ltShare.ivOption.setImageResource(R.drawable.ic_pfa_share_option)
        binding.ltShare.tvOption.setText(R.string.share_file)

        binding.ltDirectory.ivOption.setImageResource(R.drawable.ic_pfa_directory_option)
        binding.ltDirectory.tvOption.setText(R.string.go_to_directory)

        // A transparent window background leaves only the inflated layout's own drawing visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DialogPfaActionBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        binding.tvClose.setOnClickListener { listener.onCloseClick(this) }
        binding.ltPrint.flOption.setOnClickListener { listener.onPrintClick(this) }
        binding.ltPreview.flOption.setOnClickListener { listener.onPreviewClick(this) }
        binding.ltShare.flOption.setOnClickListener { listener.onShareClick(this) }
        binding.ltDirectory.flOption.setOnClickListener { listener.onDirectoryClick(this) }
    }
}

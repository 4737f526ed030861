/*
 * Shows a bottom sheet that confirms a delete with a message supplied by the caller. The delete
 * and cancel taps go to PFADialogDeleteListener along with this dialog. The message is written to
 * the view once, in onCreate, after the binding is inflated. Neither tap dismisses the dialog
 * here; that is left to the listener.
 */
package com.garrenex.printer.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.listener.PFADialogDeleteListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaDeleteBinding

class PFADialogDelete(
    context: Context,
    val message: String,
    val listener: PFADialogDeleteListener
) : BottomSheetDialog(context, R.style.pfaBottomDialog)
{
    lateinit var binding: DialogPfaDeleteBinding

    private fun initView()
    {
        // Gives the container the full screen width, the same sizing the other bottom sheets in
        // this package use.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels

        binding.tvMessage.text = message

        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = DialogPfaDeleteBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        binding.tvDelete.setOnClickListener { listener.onDeleteClick(this) }
        binding.tvCancel.setOnClickListener { listener.onCancelClick(this) }
    }
}

/*
 * Shows a bottom-sheet update prompt with update and cancel buttons, and passes each tap to the
 * listener along with this dialog. The setup order matches the feedback dialog: inflate the
 * binding, set it as content, then size it and block cancelling. Nothing here dismisses the sheet,
 * so closing it is left to the listener.
 */
package com.garrenex.printer.utility.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.utility.listener.PFADialogUpdateListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaUpdateBinding

class PFADialogUpdate(context: Context, val listener: PFADialogUpdateListener) :
    BottomSheetDialog(context, R.style.pfaBottomDialog) {

    /**
     * Only valid after onCreate has assigned it.
     */
    lateinit var binding: DialogPfaUpdateBinding
    private fun initView() {
        // Matches the container width to the display width so the sheet spans the screen.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPfaUpdateBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // Must follow binding assignment because initView dereferences binding.
        initView()

        // Passing this lets the listener dismiss or inspect the exact dialog that was tapped.
        binding.tvUpdate.setOnClickListener { listener.onUpdateClick(this) }
        binding.tvCancel.setOnClickListener { listener.onCancelClick(this) }
    }
}

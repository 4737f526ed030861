/*
 * Shows a bottom-sheet feedback prompt with write, later and never buttons, and passes each tap to
 * the listener together with the dialog itself. onCreate inflates the binding, sets it as content,
 * then applies width and cancel settings. The dialog never closes itself on a tap, so each
 * listener callback must call dismiss when it wants the sheet gone.
 */
package com.garrenex.printer.utility.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.utility.listener.PFADialogFeedbackListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaFeedbackBinding

class PFADialogFeedback(context: Context, val listener: PFADialogFeedbackListener) :
    BottomSheetDialog(context, R.style.pfaBottomDialog) {

    /**
     * Assigned only in onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogPfaFeedbackBinding
    private fun initView() {
        // Widens the container to the full screen width in pixels, e.g. 1080 on a 1080-pixel-wide
        // display.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        // With both off, back presses and taps outside the sheet do nothing, so only the buttons
        // can lead to closing it.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPfaFeedbackBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        // initView reads binding, so it has to run after the inflate and setContentView above.
        initView()

        binding.tvWrite.setOnClickListener { listener.onWriteClick(this) }
        binding.tvLater.setOnClickListener { listener.onLaterClick(this) }
        binding.tvNever.setOnClickListener { listener.onNeverClick(this) }
    }
}

/*
 * Offers a retry-or-cancel choice in a screen-wide bottom sheet that cannot be dismissed by back
 * or outside taps. onCreate builds the view and calls initView, then routes the two clicks to a
 * PFADialogRetryListener, which is responsible for closing the sheet.
 */
package com.garrenex.printer.utility.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.garrenex.printer.utility.listener.PFADialogRetryListener
import com.garrenex.printfromanywhere.R
import com.garrenex.printfromanywhere.databinding.DialogPfaRetryBinding

class PFADialogRetry(
    context: Context,
    val listener: PFADialogRetryListener
) : BottomSheetDialog(context,R.style.pfaBottomDialog) {

    /**
     * Lateinit: only valid once onCreate has inflated the layout.
     */
    lateinit var binding: DialogPfaRetryBinding

    private fun initView() {
        // Stretches the container to the full display width so the sheet spans the screen edge to
        // edge.
        binding.flContainer.layoutParams.width = context.resources.displayMetrics.widthPixels
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        binding = DialogPfaRetryBinding.inflate(LayoutInflater.from(context), null, false)
        setContentView(binding.root)
        initView()

        // Neither handler dismisses the sheet itself; the listener receives the dialog and must
        // close it.
        binding.tvRetry.setOnClickListener { listener.onRetryClick(this@PFADialogRetry) }

        binding.tvCancel.setOnClickListener { listener.onCancelClick(this@PFADialogRetry) }
    }
}
